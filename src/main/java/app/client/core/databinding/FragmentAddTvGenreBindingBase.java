package app.client.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.melvetia.mytv.R;

/**
 * Binding of fragment_add_tv_genre. Variables: viewModel.
 * Parameter order must match the casts in FragmentAddTvGenreBinding's constructor.
 */
public abstract class FragmentAddTvGenreBindingBase extends ViewDataBinding {

    /**
     * The layout this binding is made for.
     */
    public static final int BINDING_ID = R.layout.fragment_add_tv_genre;

    // variables
    public ViewModel viewModel;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatEditText categoryNameInput;
    public final AppCompatButton saveButton;

    public FragmentAddTvGenreBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatTextView titleText, AppCompatEditText categoryNameInput, AppCompatButton saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.categoryNameInput = categoryNameInput;
        this.saveButton = saveButton;
    }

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
