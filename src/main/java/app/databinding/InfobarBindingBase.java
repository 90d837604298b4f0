/*
 * Holds the views of the info bar layout for subclasses, together with the title variable that
 * they bind. The constructor takes the layout's views in a fixed order and keeps the title view,
 * both buttons and the root in final fields. setTitle is left for the subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class InfobarBindingBase extends ViewDataBinding {

    public static final int sDefaultFlag = 0;
    // variables
    public String title;
    // views
    public final AppCompatTextView titleView;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final ConstraintLayout rootLayout;

    public InfobarBindingBase(Object bindingComponent, View root, int localFieldCount,
                              Guideline infoBubbleBottom20, Guideline infoBuubleEnd20, AppCompatTextView titleView,
                              AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatTextView description,
                              ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setTitle(String title);

}
