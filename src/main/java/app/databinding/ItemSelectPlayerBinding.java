package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_select_player. Variables: item.
 * Parameter order must match the casts in ItemSelectPlayerBinding2's constructor.
 */
public abstract class ItemSelectPlayerBinding extends ViewDataBinding {

    // variables
    protected Object mItem;
    // views
    public final LinearLayout playerSelectionLayout;
    public final AppCompatTextView nameText;

    public ItemSelectPlayerBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout playerSelectionLayout, AppCompatTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.playerSelectionLayout = playerSelectionLayout;
        this.nameText = nameText;
    }

    public Object getItem() {
        return mItem;
    }

    public abstract void setItem(Object item);

}
