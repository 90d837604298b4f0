package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.series.SeriesItem;
import app.common.text.util.PreferenceHelper;
import app.data.model.series.EpisodeSelection;

/**
 * Binding of fragment_series_info. Variables: series, episode (an EpisodeSelection: the season and episode buttons' labels).
 * Bits: 0x1 series, 0x2 episode, 0x4 full rebind.
 */
public class FragmentSeriesInfoBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_series_info; its root must carry the tag "layout/fragment_series_info_0".
     */
    public static FragmentSeriesInfoBinding bind(View view) {
        return (FragmentSeriesInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_series_info);
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerSelectionButton, 4);
        sViewsWithIds.put(R.id.seasonsButton, 5);
        sViewsWithIds.put(R.id.episodeButton, 6);
        sViewsWithIds.put(R.id.seasonButton, 7);
    }

    // variables
    protected SeriesItem mSeries;
    protected Object mEpisode;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView appCompatTextView6;
    public final AppCompatButton playButton;
    public final AppCompatButton playerSelectionButton;
    public final AppCompatButton seasonsButton;
    public final AppCompatButton episodeButton;
    public final AppCompatButton seasonButton;
    public long mDirtyFlags;

    public FragmentSeriesInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructor below
    private FragmentSeriesInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleText = (AppCompatTextView) bindings[1];
        this.appCompatTextView6 = (AppCompatTextView) bindings[2];
        this.playerSelectionButton = (AppCompatButton) bindings[4];
        this.seasonsButton = (AppCompatButton) bindings[5];
        this.episodeButton = (AppCompatButton) bindings[6];
        this.seasonButton = (AppCompatButton) bindings[7];
        // The play keys press the episode button, which plays the current episode.
        this.playButton = this.episodeButton;

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.appCompatTextView6.setTag(null);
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
        final SeriesItem seriesField = mSeries;
        // series: its own bit or the full bit
        if ((dirtyFlags & 0x5L) != 0) {
            y0.g.b.h.K(titleText, seriesField != null ? seriesField.name : null);
            y0.g.b.h.K(appCompatTextView6, seriesField != null ? seriesField.description : null);
        }
        // episode: the current season and episode on their buttons
        if ((dirtyFlags & 0x6L) != 0 && mEpisode instanceof EpisodeSelection) {
            EpisodeSelection episodeField = (EpisodeSelection) mEpisode;
            y0.g.b.h.K(seasonButton, PreferenceHelper.concat("Season ", episodeField.seasonId));
            y0.g.b.h.K(episodeButton, PreferenceHelper.concat("Episode ", episodeField.episodeId));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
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
        } else if (BR.episode == variableId) {
            setEpisode((Object) variable);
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

    public void setEpisode(Object episode) {
        this.mEpisode = episode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    public SeriesItem getSeries() {
        return mSeries;
    }

    public Object getEpisode() {
        return mEpisode;
    }

}
