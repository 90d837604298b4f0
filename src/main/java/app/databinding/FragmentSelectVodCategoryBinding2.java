package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.PlayerViewModel;
import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.movie.MovieItem;

/**
 * Binding of fragment_select_vod_category. Variables: labels, movie.
 * Bits: 0x1 labels, 0x2 movie, 0x4 full rebind.
 */
public class FragmentSelectVodCategoryBinding2 extends FragmentSelectVodCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"item_movie", "colorful_buttons"},
                new int[] {1, 2},
                new int[] {R.layout.item_movie, R.layout.colorful_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryListView, 3);
    }

    public long mDirtyFlags;

    public FragmentSelectVodCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructors below
    private FragmentSelectVodCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ListView) bindings[3], (ItemMovieBinding) bindings[1], (ColorfulButtonsBinding) bindings[2]);

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeFavMovie);
        setContainedBinding(this.colorfulButtons);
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
        final PlayerViewModel labelsField = mLabels;
        final MovieItem movieField = mMovie;
        // labels: its own bit or the full bit
        if ((dirtyFlags & 0x5L) != 0) {
            colorfulButtons.setLabels(labelsField);
        }
        // movie: its own bit or the full bit
        if ((dirtyFlags & 0x6L) != 0) {
            includeFavMovie.setMovie(movieField);
        }
        executeBindingsOn(includeFavMovie);
        executeBindingsOn(colorfulButtons);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFavMovie.hasPendingBindings()) {
            return true;
        }
        if (colorfulButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        includeFavMovie.invalidateAll();
        colorfulButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.labels == variableId) {
            setLabels((PlayerViewModel) variable);
        } else if (BR.movie == variableId) {
            setMovie((MovieItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLabels(PlayerViewModel labels) {
        this.mLabels = labels;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setMovie(MovieItem movie) {
        this.mMovie = movie;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

}
