package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mytv.core.databinding.FragmentMoveFavVodCategoryBindingImpl;
import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

/**
 * Binding of fragment_move_fav_vod_category. Variables: categoryVM.
 * Bits: 0x2 categoryVM, 0x4 full rebind.
 */
public class FragmentMoveFavVodCategoryBinding extends FragmentMoveFavVodCategoryBindingImpl {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"item_fav_vod_category"},
                new int[] {1},
                new int[] {R.layout.item_fav_vod_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movedFavCategoryHeader, 2);
        sViewsWithIds.put(R.id.moveFavVodCategoryList, 3);
    }


    public FragmentMoveFavVodCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructors below
    private FragmentMoveFavVodCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatTextView) bindings[2], (ListView) bindings[3], (MovieCategoryItemBinding) bindings[1]);

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setContainedBinding(this.favVodCategoryLayout);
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
        final MovieCategoryItem categoryVMField = mCategoryVM;
        // categoryVM: its own bit or the full bit
        if ((dirtyFlags & 0x6L) != 0) {
            favVodCategoryLayout.setCategory(categoryVMField);
        }
        executeBindingsOn(favVodCategoryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (favVodCategoryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        favVodCategoryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.categoryVM == variableId) {
            setCategoryVM((MovieCategoryItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCategoryVM(MovieCategoryItem categoryVM) {
        this.mCategoryVM = categoryVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

}
