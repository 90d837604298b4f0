package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.radio.RadioItem;

/**
 * Binding of item_radio. Variables: item.
 * Parameter order must match the casts in ItemRadioBinding2's constructor.
 */
public abstract class ItemRadioBinding extends ViewDataBinding {

    public static ItemRadioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_radio, parent, attachToParent);
    }

    // variables
    protected RadioItem mItem;
    // views
    public final LinearLayout radioItem;
    public final AppCompatTextView nameText;

    public ItemRadioBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout radioItem, AppCompatTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.radioItem = radioItem;
        this.nameText = nameText;
    }

    public RadioItem getItem() {
        return mItem;
    }

    public abstract void setItem(RadioItem item);

}
