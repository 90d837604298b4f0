package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.series.SeriesItem;

/**
 * Binding of fragment_series_fullscreen_vlc. Variables: item.
 * Parameter order must match the casts in FragmentSeriesFullscreenVlcBinding2's constructor.
 */
public abstract class FragmentSeriesFullscreenVlcBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_series_fullscreen_vlc; its root must carry the tag "layout/fragment_series_fullscreen_vlc_0".
     */
    public static FragmentSeriesFullscreenVlcBinding bind(View view) {
        return (FragmentSeriesFullscreenVlcBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_series_fullscreen_vlc);
    }

    // variables
    protected SeriesItem mItem;
    // views
    public final FrameLayout layout;
    public final FrameLayout videoLayout;
    public final ProgressBar spinKit;
    public final MediaControllerBinding seriesMediaController;

    public FragmentSeriesFullscreenVlcBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout layout, FrameLayout videoLayout, ProgressBar spinKit, MediaControllerBinding seriesMediaController) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.videoLayout = videoLayout;
        this.spinKit = spinKit;
        this.seriesMediaController = seriesMediaController;
    }

    public SeriesItem getItem() {
        return mItem;
    }

    public abstract void setItem(SeriesItem item);

}
