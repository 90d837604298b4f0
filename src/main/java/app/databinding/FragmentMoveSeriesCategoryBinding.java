package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.core.databinding.FragmentMoveSeriesCategoryBase;
import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

/**
 * Binding of fragment_move_series_category. Variables: category.
 * Bits: 0x1 category, 0x2 full rebind.
 */
public class FragmentMoveSeriesCategoryBinding extends FragmentMoveSeriesCategoryBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"item_fav_series_category"},
                new int[] {1},
                new int[] {R.layout.item_fav_series_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movedFavCategoryHeader, 2);
        sViewsWithIds.put(R.id.categoryList, 3);
    }

    public long mDirtyFlags;

    public FragmentMoveSeriesCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructors below
    private FragmentMoveSeriesCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatTextView) bindings[2], (ListView) bindings[3], (ItemFavSeriesCategoryBinding) bindings[1]);

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setContainedBinding(this.favCategoryInclude);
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
            favCategoryInclude.setCategory(categoryField);
        }
        executeBindingsOn(favCategoryInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (favCategoryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        favCategoryInclude.invalidateAll();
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

    @Override
    public void setCategory(SeriesCategoryItem category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

}
