/*
 * Base for the video loading layout. It keeps the SurfaceView used for playback, the LoadingView
 * and the SpinKitView indicator for subclasses, and passes the binding setup on to
 * ViewDataBinding. It declares no layout variables.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class VideoLoadingBindingBase extends ViewDataBinding {

    public static final int sDefaultFlag = 0;
    // views
    public final SurfaceView videoView;
    public final LoadingView loadingView;
    public final SpinKitView loadingIndicator;

    public VideoLoadingBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   FrameLayout layout, SurfaceView videoView, LoadingView loadingView, SpinKitView loadingIndicator
    ) {
        super(bindingComponent, root, localFieldCount);

        this.videoView = videoView;
        this.loadingView = loadingView;
        this.loadingIndicator = loadingIndicator;
    }

}
