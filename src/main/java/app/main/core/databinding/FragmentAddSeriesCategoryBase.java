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
 * Binding of fragment_add_series_category. Variables: viewModel.
 * Parameter order must match the casts in FragmentAddSeriesCategoryBinding's constructor.
 */
public abstract class FragmentAddSeriesCategoryBase extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_add_series_category; its root must carry the tag "layout/fragment_add_series_category_0".
     */
    public static FragmentAddSeriesCategoryBase bind(View view) {
        return (FragmentAddSeriesCategoryBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_series_category);
    }

    // variables
    protected ViewModel mViewModel;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatEditText categoryNameInput;
    public final AppCompatButton saveButton;

    public FragmentAddSeriesCategoryBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatTextView titleText, AppCompatEditText categoryNameInput, AppCompatButton saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.categoryNameInput = categoryNameInput;
        this.saveButton = saveButton;
    }

    public ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ViewModel viewModel);

}
