package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.PlayerViewModel;
import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.series.SeriesItem;

/**
 * Binding of fragment_select_series_category. Variables: labels, series.
 * Bits: 0x1 labels, 0x2 series, 0x4 full rebind.
 */
public class FragmentSelectSeriesCategoryBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_select_series_category; its root must carry the tag "layout/fragment_select_series_category_0".
     */
    public static FragmentSelectSeriesCategoryBinding bind(View view) {
        return (FragmentSelectSeriesCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_series_category);
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"item_series", "colorful_buttons"},
                new int[] {1, 2},
                new int[] {R.layout.item_series, R.layout.colorful_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryListView, 3);
    }

    // variables
    protected PlayerViewModel mLabels;
    protected SeriesItem mSeries;
    // views
    public final LinearLayout rootLayout;
    public final ListView categoryListView;
    public final ItemSeriesBinding includeFavSeries;
    public final ColorfulButtonsBinding colorfulButtons;
    public long mDirtyFlags;

    public FragmentSelectSeriesCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructor below
    private FragmentSelectSeriesCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.categoryListView = (ListView) bindings[3];
        this.includeFavSeries = (ItemSeriesBinding) bindings[1];
        this.colorfulButtons = (ColorfulButtonsBinding) bindings[2];

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeFavSeries);
        setContainedBinding(this.colorfulButtons);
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
        final PlayerViewModel labelsField = mLabels;
        final SeriesItem seriesField = mSeries;
        // labels: its own bit or the full bit
        if ((dirtyFlags & 0x5L) != 0) {
            colorfulButtons.setLabels(labelsField);
        }
        // series: its own bit or the full bit
        if ((dirtyFlags & 0x6L) != 0) {
            includeFavSeries.setSeries(seriesField);
        }
        executeBindingsOn(includeFavSeries);
        executeBindingsOn(colorfulButtons);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFavSeries.hasPendingBindings()) {
            return true;
        }
        if (colorfulButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        includeFavSeries.invalidateAll();
        colorfulButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.labels == variableId) {
            setLabels((PlayerViewModel) variable);
        } else if (BR.series == variableId) {
            setSeries((SeriesItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setLabels(PlayerViewModel labels) {
        this.mLabels = labels;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    public void setSeries(SeriesItem series) {
        this.mSeries = series;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    public PlayerViewModel getLabels() {
        return mLabels;
    }

    public SeriesItem getSeries() {
        return mSeries;
    }

}
