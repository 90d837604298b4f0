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

import app.main.core.databinding.FragmentAddSeriesCategoryBase;
import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;

/**
 * Binding of fragment_add_series_category. Variables: viewModel.
 * Bits: 0x1 viewModel, 0x2 full rebind.
 */
public class FragmentAddSeriesCategoryBinding extends FragmentAddSeriesCategoryBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.categoryNameInput, 2);
        sViewsWithIds.put(R.id.saveButton, 3);
    }

    public long mDirtyFlags;

    public FragmentAddSeriesCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructors below
    private FragmentAddSeriesCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // android:onClick="@{() -> viewModel.addCategory(categoryNameInput.getText().toString())}"
        if ((dirtyFlags & 0x3L) != 0 && mViewModel instanceof com.melvetia.mytv.ui.series.CustomSeriesViewModel) {
            com.melvetia.mytv.ui.series.CustomSeriesViewModel viewModel = (com.melvetia.mytv.ui.series.CustomSeriesViewModel) mViewModel;
            this.saveButton.setOnClickListener(v -> viewModel.addCategory(String.valueOf(this.categoryNameInput.getText())));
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

}
