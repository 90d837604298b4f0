package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.mytv.core.databinding.FragmentAddFavVodCategoryBindingImpl;
import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;

/**
 * Binding of fragment_add_fav_vod_category. Variables: viewmodel.
 * Bits: 0x2 viewmodel, 0x4 full rebind.
 */
public class FragmentAddFavVodCategoryBinding extends FragmentAddFavVodCategoryBindingImpl {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.categoryNameInput, 2);
        sViewsWithIds.put(R.id.saveButton, 3);
    }


    public FragmentAddFavVodCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructors below
    private FragmentAddFavVodCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatEditText) bindings[2], (AppCompatButton) bindings[3]);

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // android:onClick="@{() -> viewmodel.addCategory(categoryNameInput.getText().toString())}"
        if ((dirtyFlags & 0x6L) != 0 && mViewmodel instanceof com.melvetia.mytv.ui.vod.CustomVodViewModel) {
            com.melvetia.mytv.ui.vod.CustomVodViewModel viewmodel = (com.melvetia.mytv.ui.vod.CustomVodViewModel) mViewmodel;
            this.saveButton.setOnClickListener(v -> viewmodel.addCategory(String.valueOf(this.categoryNameInput.getText())));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewmodel == variableId) {
            setViewmodel((ViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewmodel(ViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

}
