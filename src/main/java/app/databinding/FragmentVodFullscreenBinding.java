package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.movie.MovieItem;

/**
 * Binding of fragment_vod_fullscreen. Variables: movie, subtitleText.
 * Bits: 0x1 movie, 0x2 subtitleText, 0x4 full rebind.
 */
public class FragmentVodFullscreenBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_vod_fullscreen; its root must carry the tag "layout/fragment_vod_fullscreen_0".
     */
    public static FragmentVodFullscreenBinding bind(View view) {
        return (FragmentVodFullscreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vod_fullscreen);
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"media_controller"},
                new int[] {2},
                new int[] {R.layout.media_controller});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vodFullscreenView, 3);
        sViewsWithIds.put(R.id.spinKit, 4);
    }

    // variables
    protected MovieItem mMovie;
    protected String mSubtitleText;
    // views
    public final FrameLayout rootLayout;
    public final SurfaceView vodFullscreenView;
    public final ProgressBar spinKit;
    public final AppCompatTextView subtitleTextView;
    public final MediaControllerBinding vodMediaController;
    public long mDirtyFlags;

    public FragmentVodFullscreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructor below
    private FragmentVodFullscreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.vodFullscreenView = (SurfaceView) bindings[3];
        this.spinKit = (ProgressBar) bindings[4];
        this.subtitleTextView = (AppCompatTextView) bindings[1];
        this.vodMediaController = (MediaControllerBinding) bindings[2];

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.subtitleTextView.setTag(null);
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
        final String subtitleTextField = mSubtitleText;
        // subtitleText: its own bit or the full bit
        if ((dirtyFlags & 0x6L) != 0) {
            y0.g.b.h.K(subtitleTextView, subtitleTextField);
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
            mDirtyFlags = 0x4L;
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
        } else if (BR.subtitleText == variableId) {
            setSubtitleText((String) variable);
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

    public void setSubtitleText(String subtitleText) {
        this.mSubtitleText = subtitleText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    public MovieItem getMovie() {
        return mMovie;
    }

    public String getSubtitleText() {
        return mSubtitleText;
    }

}
