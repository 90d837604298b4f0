package app.mytv.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * Binding of fragment_add_fav_vod_category. Variables: viewmodel.
 * Parameter order must match the casts in FragmentAddFavVodCategoryBinding's constructor.
 */
public abstract class FragmentAddFavVodCategoryBindingImpl extends ViewDataBinding {

    // variables
    public ViewModel mViewmodel;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatEditText categoryNameInput;
    public final AppCompatButton saveButton;
    public long mDirtyFlags;

    public FragmentAddFavVodCategoryBindingImpl(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatTextView titleText, AppCompatEditText categoryNameInput, AppCompatButton saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.categoryNameInput = categoryNameInput;
        this.saveButton = saveButton;
    }

    public ViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setViewmodel(ViewModel viewmodel);

    /**
     * Public, so the code that sets a variable field directly can ask for the rebind itself.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** notifyPropertyChanged and requestRebind under the names the add screen calls. */
    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void q() {
        requestRebind();
    }
}
