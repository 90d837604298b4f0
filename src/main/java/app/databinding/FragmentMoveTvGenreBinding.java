package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.core.databinding.FragmentMoveTvGenreBindingBase;
import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.genre.GenreItem;

/**
 * Binding of fragment_move_tv_genre. Variables: genreItem.
 * Bits: 0x2 genreItem, 0x4 full rebind.
 */
public class FragmentMoveTvGenreBinding extends FragmentMoveTvGenreBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"item_fav_tv_category"},
                new int[] {1},
                new int[] {R.layout.item_fav_tv_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryListView, 2);
    }

    public long dirtyFlags;

    public FragmentMoveTvGenreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructors below
    private FragmentMoveTvGenreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ListView) bindings[2], (GenreItemBinding) bindings[1]);

        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeFavCategory);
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
        final GenreItem genreItemField = genreItem;
        // genreItem: its own bit or the full bit
        if ((dirtyFlags & 0x6L) != 0) {
            includeFavCategory.setGenre(genreItemField);
        }
        executeBindingsOn(includeFavCategory);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeFavCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        includeFavCategory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.genreItem == variableId) {
            setGenreItem((GenreItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setGenreItem(GenreItem genreItem) {
        this.genreItem = genreItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

}
