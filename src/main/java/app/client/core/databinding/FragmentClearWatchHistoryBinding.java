package app.client.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.R;

/**
 * Binding of fragment_clear_watch_history.
 * Parameter order must match the casts in FragmentClearWatchHistoryBinding's constructor.
 */
public abstract class FragmentClearWatchHistoryBinding extends ViewDataBinding {

    /**
     * The layout this binding is made for.
     */
    public static final int BINDING_ID = R.layout.fragment_clear_watch_history;

    // views
    public final LinearLayout rootLayout;
    public final AppCompatButton btnClearTvRecentlyWatched;
    public final AppCompatButton btnClearVodRecentlyWatched;
    public final AppCompatButton btnClearSeriesRecentlyWatched;
    public final AppCompatButton btnClearVodWatchHistory;
    public final AppCompatButton btnClearSeriesWatchHistory;

    public FragmentClearWatchHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatButton btnClearTvRecentlyWatched, AppCompatButton btnClearVodRecentlyWatched, AppCompatButton btnClearSeriesRecentlyWatched, AppCompatButton btnClearVodWatchHistory, AppCompatButton btnClearSeriesWatchHistory) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.btnClearTvRecentlyWatched = btnClearTvRecentlyWatched;
        this.btnClearVodRecentlyWatched = btnClearVodRecentlyWatched;
        this.btnClearSeriesRecentlyWatched = btnClearSeriesRecentlyWatched;
        this.btnClearVodWatchHistory = btnClearVodWatchHistory;
        this.btnClearSeriesWatchHistory = btnClearSeriesWatchHistory;
    }

}
