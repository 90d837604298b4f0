package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.PlayerViewModel;
import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

/**
 * Binding of fragment_vod. Variables: category, menu.
 * Bits: 0x1 category, 0x2 menu, 0x4 full rebind.
 */
public class FragmentVodBinding extends com.melvetia.mytv.databinding.FragmentVodBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"vod_fragment_header"},
                new int[] {1},
                new int[] {R.layout.vod_fragment_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vodMainMenu, 2);
        sViewsWithIds.put(R.id.movieCategoryList, 3);
        sViewsWithIds.put(R.id.vodGridView, 4);
    }

    public long mDirtyFlags;

    public FragmentVodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructors below
    private FragmentVodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ListView) bindings[2], (ListView) bindings[3], (GridView) bindings[4], (VodFragmentHeaderBinding) bindings[1]);

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setContainedBinding(this.vodHeader);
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
        final PlayerViewModel menuField = mMenu;
        // category: its own bit or the full bit
        if ((dirtyFlags & 0x5L) != 0) {
            vodHeader.setCategory(categoryField);
        }
        // menu: its own bit or the full bit
        if ((dirtyFlags & 0x6L) != 0) {
            vodHeader.setLabels(menuField);
        }
        executeBindingsOn(vodHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vodHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        vodHeader.invalidateAll();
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
        } else if (BR.menu == variableId) {
            setMenu((PlayerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCategory(MovieCategoryItem category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setMenu(PlayerViewModel menu) {
        this.mMenu = menu;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

}
