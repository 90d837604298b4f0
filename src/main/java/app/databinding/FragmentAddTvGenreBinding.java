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

import app.client.core.databinding.FragmentAddTvGenreBindingBase;
import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;

/**
 * Binding of fragment_add_tv_genre. Variables: viewModel.
 * Bits: 0x2 viewModel, 0x4 full rebind.
 */
public class FragmentAddTvGenreBinding extends FragmentAddTvGenreBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.categoryNameInput, 2);
        sViewsWithIds.put(R.id.saveButton, 3);
    }

    public long dirtyFlags;

    public FragmentAddTvGenreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructors below
    private FragmentAddTvGenreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatEditText) bindings[2], (AppCompatButton) bindings[3]);

        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the save button hands the typed name to viewModel.addGenre
        final com.melvetia.mytv.ui.tv.CustomTvViewModel model = (com.melvetia.mytv.ui.tv.CustomTvViewModel) viewModel;
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            saveButton.setOnClickListener(v -> model.addGenre(String.valueOf(categoryNameInput.getText())));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

}
