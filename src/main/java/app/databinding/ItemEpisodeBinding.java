package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_episode. Variables: progress, total, data.
 * Parameter order must match the casts in ItemEpisodeBinding2's constructor.
 */
public abstract class ItemEpisodeBinding extends ViewDataBinding {

    // variables
    protected int mProgress;
    protected int mTotal;
    protected int mData;
    // views
    public final LinearLayout episodeLayout;
    public final AppCompatTextView episodeText;
    public final ProgressBar episodeProgress;

    public ItemEpisodeBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout episodeLayout, AppCompatTextView episodeText, ProgressBar episodeProgress) {
        super(bindingComponent, root, localFieldCount);
        this.episodeLayout = episodeLayout;
        this.episodeText = episodeText;
        this.episodeProgress = episodeProgress;
    }

    public int getProgress() {
        return mProgress;
    }

    public abstract void setProgress(int progress);

    public int getTotal() {
        return mTotal;
    }

    public abstract void setTotal(int total);

    public int getData() {
        return mData;
    }

    public abstract void setData(int data);

}
