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
import com.melvetia.mytv.api.model.series.SeriesItem;

/**
 * Binding of fragment_series_fullscreen. Variables: series, text.
 * Bits: 0x1 series, 0x2 text, 0x4 full rebind.
 */
public class FragmentSeriesFullscreenBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_series_fullscreen; its root must carry the tag "layout/fragment_series_fullscreen_0".
     */
    public static FragmentSeriesFullscreenBinding bind(View view) {
        return (FragmentSeriesFullscreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_series_fullscreen);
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
        sViewsWithIds.put(R.id.seriesFullscreenView, 3);
        sViewsWithIds.put(R.id.spinKit, 4);
    }

    // variables
    protected SeriesItem mSeries;
    protected String mText;
    // views
    public final FrameLayout rootLayout;
    public final SurfaceView seriesFullscreenView;
    public final ProgressBar spinKit;
    public final AppCompatTextView subtitleText;
    public final MediaControllerBinding seriesMediaController;
    public long mDirtyFlags;

    public FragmentSeriesFullscreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructor below
    private FragmentSeriesFullscreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.seriesFullscreenView = (SurfaceView) bindings[3];
        this.spinKit = (ProgressBar) bindings[4];
        this.subtitleText = (AppCompatTextView) bindings[1];
        this.seriesMediaController = (MediaControllerBinding) bindings[2];

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setContainedBinding(this.seriesMediaController);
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
        final String textField = mText;
        // text: its own bit or the full bit
        if ((dirtyFlags & 0x6L) != 0) {
            y0.g.b.h.K(subtitleText, textField);
        }
        executeBindingsOn(seriesMediaController);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seriesMediaController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        seriesMediaController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.series == variableId) {
            setSeries((SeriesItem) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setSeries(SeriesItem series) {
        this.mSeries = series;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    public SeriesItem getSeries() {
        return mSeries;
    }

    public String getText() {
        return mText;
    }

}
