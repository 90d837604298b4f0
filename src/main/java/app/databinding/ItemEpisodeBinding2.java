package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.text.util.PreferenceHelper;
import com.melvetia.mytv.BR;

/**
 * Binding of item_episode. Variables: progress, total, data.
 * Bits: 0x1 progress, 0x2 total, 0x4 data, 0x8 full rebind.
 */
public class ItemEpisodeBinding2 extends ItemEpisodeBinding {

    public long mDirtyFlags;

    public ItemEpisodeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // the views are mapped once and shared by the constructors below
    private ItemEpisodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatTextView) bindings[1], (ProgressBar) bindings[2]);

        this.mDirtyFlags = -1;
        this.episodeLayout.setTag(null);
        this.episodeText.setTag(null);
        this.episodeProgress.setTag(null);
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
        final int progressField = mProgress;
        final int totalField = mTotal;
        final int dataField = mData;
        // total: its own bit or the full bit (before the progress, which the bar clamps to its max)
        if ((dirtyFlags & 0xaL) != 0) {
            episodeProgress.setMax(totalField);
        }
        // progress: its own bit or the full bit
        if ((dirtyFlags & 0x9L) != 0) {
            episodeProgress.setProgress(progressField);
        }
        // data: its own bit or the full bit
        if ((dirtyFlags & 0xcL) != 0) {
            y0.g.b.h.K(episodeText, PreferenceHelper.concat("Episode ", dataField));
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.progress == variableId) {
            setProgress((Integer) variable);
        } else if (BR.total == variableId) {
            setTotal((Integer) variable);
        } else if (BR.data == variableId) {
            setData((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setProgress(int progress) {
        this.mProgress = progress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setTotal(int total) {
        this.mTotal = total;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setData(int data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

}
