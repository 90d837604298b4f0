package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.movie.MovieItem;

/**
 * Binding of fragment_vod_fullscreen_vlc. Variables: movie.
 * Bits: 0x1 movie, 0x2 full rebind.
 */
public class FragmentVodFullscreenVlcBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"media_controller"},
                new int[] {1},
                new int[] {R.layout.media_controller});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoLayout, 2);
        sViewsWithIds.put(R.id.spinKit, 3);
    }

    // variables
    protected MovieItem mMovie;
    // views
    public final FrameLayout layout;
    public final FrameLayout videoLayout;
    public final ProgressBar spinKit;
    public final MediaControllerBinding vodMediaController;
    public long mDirtyFlags;

    public FragmentVodFullscreenVlcBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructor below
    private FragmentVodFullscreenVlcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layout = (FrameLayout) bindings[0];
        this.videoLayout = (FrameLayout) bindings[2];
        this.spinKit = (ProgressBar) bindings[3];
        this.vodMediaController = (MediaControllerBinding) bindings[1];

        this.mDirtyFlags = -1;
        this.layout.setTag(null);
        setContainedBinding(this.vodMediaController);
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
        executeBindingsOn(vodMediaController);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vodMediaController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        vodMediaController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.movie == variableId) {
            setMovie((MovieItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setMovie(MovieItem movie) {
        this.mMovie = movie;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    public MovieItem getMovie() {
        return mMovie;
    }

}
