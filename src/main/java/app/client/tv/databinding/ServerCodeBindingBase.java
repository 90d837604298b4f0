package app.client.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * Binding of fragment_server_code. Variables: text, viewModel.
 * Parameter order must match the casts in FragmentServerCodeBinding's constructor.
 */
public abstract class ServerCodeBindingBase extends ViewDataBinding {

    // variables
    protected String mText;
    public ViewModel viewModel;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView portalsText;

    public ServerCodeBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatTextView portalsText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.portalsText = portalsText;
    }

    public String getText() {
        return mText;
    }

    public abstract void setText(String text);

    public ViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ViewModel viewModel);

    /**
     * Public, so the code that sets a variable field directly can ask for the rebind itself.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

}
