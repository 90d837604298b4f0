package app.client.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_web_selection.
 * Parameter order must match the casts in FragmentWebSelectionBinding's constructor.
 */
public abstract class FragmentWebSelectionBinding extends ViewDataBinding {

    // views
    public final LinearLayout rootLayout;
    public final AppCompatButton firstOptionButton;
    public final AppCompatButton secondOptionButton;

    public FragmentWebSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatButton firstOptionButton, AppCompatButton secondOptionButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstOptionButton = firstOptionButton;
        this.secondOptionButton = secondOptionButton;
    }

}
