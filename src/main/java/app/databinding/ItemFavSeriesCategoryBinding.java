package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

/**
 * Binding of item_fav_series_category. Variables: category.
 * Bits: 0x1 category, 0x2 full rebind.
 */
public class ItemFavSeriesCategoryBinding extends ViewDataBinding {

    // variables
    protected SeriesCategoryItem mCategory;
    // views
    public final ConstraintLayout favSeriesCategoryItem;
    public final AppCompatTextView nameText;
    public long mDirtyFlags;

    public ItemFavSeriesCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and shared by the constructor below
    private ItemFavSeriesCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.favSeriesCategoryItem = (ConstraintLayout) bindings[0];
        this.nameText = (AppCompatTextView) bindings[1];

        this.mDirtyFlags = -1;
        this.favSeriesCategoryItem.setTag(null);
        this.nameText.setTag(null);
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
        final SeriesCategoryItem categoryField = mCategory;
        // category: its own bit or the full bit
        if ((dirtyFlags & 0x3L) != 0) {
            y0.g.b.h.K(nameText, categoryField != null ? categoryField.name : null);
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
        if (BR.category == variableId) {
            setCategory((SeriesCategoryItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCategory(SeriesCategoryItem category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    public SeriesCategoryItem getCategory() {
        return mCategory;
    }

}
