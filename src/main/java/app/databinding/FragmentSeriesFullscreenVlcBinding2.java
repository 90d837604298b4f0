package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.series.SeriesItem;

/**
 * Binding of fragment_series_fullscreen_vlc. Variables: item.
 * Bits: 0x1 item, 0x2 full rebind.
 */
public class FragmentSeriesFullscreenVlcBinding2 extends FragmentSeriesFullscreenVlcBinding {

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

    public long mDirtyFlags;

    public FragmentSeriesFullscreenVlcBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructors below
    private FragmentSeriesFullscreenVlcBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (FrameLayout) bindings[2], (ProgressBar) bindings[3], (MediaControllerBinding) bindings[1]);

        this.mDirtyFlags = -1;
        this.layout.setTag(null);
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
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((SeriesItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(SeriesItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

}
