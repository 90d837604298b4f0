/*
 * Declares the popup's title and icon variables and keeps typed references to its icon, root, list
 * and title views. The same ListView is stored in both listView and popupListView, so either name
 * reaches the one list. setIcon forwards to the abstract setIconRes, so a subclass implements the
 * icon setter only once.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopupBindingBase extends ViewDataBinding {

    public static final int sDefaultFlag = 0;
    // variables
    public String title;
    /**
     * PopupBinding passes this value to setImageResource; it stays 0 until it is set.
     */
    public int iconRes;
    // views
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final ListView listView;
    public final AppCompatTextView titleView;
    /**
     * listView again, under the name the track dialogs use.
     */
    public final ListView popupListView;

    public PopupBindingBase(Object bindingComponent, View root, int localFieldCount,
                            AppCompatImageView iconView, ConstraintLayout rootLayout, ListView listView,
                            AppCompatTextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.titleView = titleView;
        this.popupListView = listView;
    }

    public abstract void setTitle(String title);

    public abstract void setIconRes(int iconRes);

    /**
     * The name the track dialogs use for setIconRes.
     */
    public void setIcon(int iconRes) {
        setIconRes(iconRes);
    }

}
