package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

/**
 * Binding of item_movie_category. Variables: category.
 * Bits: 0x1 category, 0x2 full rebind.
 */
public class ItemMovieCategoryBinding extends ViewDataBinding {

    public static ItemMovieCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_movie_category, parent, attachToParent);
    }

    // variables
    protected MovieCategoryItem mCategory;
    // views
    public final LinearLayout itemMovieCategoryLayour;
    public final AppCompatTextView nameText;
    public long mDirtyFlags;

    public ItemMovieCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and shared by the constructor below
    private ItemMovieCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemMovieCategoryLayour = (LinearLayout) bindings[0];
        this.nameText = (AppCompatTextView) bindings[1];

        this.mDirtyFlags = -1;
        this.itemMovieCategoryLayour.setTag(null);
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
        final MovieCategoryItem categoryField = mCategory;
        // category: its own bit or the full bit
        if ((dirtyFlags & 0x3L) != 0) {
            y0.g.b.h.K(nameText, categoryField != null ? categoryField.getName() : null);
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
            setCategory((MovieCategoryItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCategory(MovieCategoryItem category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    public MovieCategoryItem getCategory() {
        return mCategory;
    }

}
