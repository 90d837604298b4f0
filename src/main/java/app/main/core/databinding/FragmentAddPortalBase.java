package app.main.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.melvetia.mytv.R;

/**
 * Binding of fragment_add_portal. Variables: viewModel.
 * Parameter order must match the casts in FragmentAddPortalBinding's constructor.
 */
public abstract class FragmentAddPortalBase extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_add_portal; its root must carry the tag "layout/fragment_add_portal_0".
     */
    public static FragmentAddPortalBase bind(View view) {
        return (FragmentAddPortalBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_portal);
    }

    // variables
    protected ViewModel mViewModel;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleView;
    public final AppCompatEditText urlInput;
    public final AppCompatButton saveButton;

    public FragmentAddPortalBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatTextView titleView, AppCompatEditText urlInput, AppCompatButton saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.urlInput = urlInput;
        this.saveButton = saveButton;
    }

    public ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ViewModel viewModel);

}
