package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.PlayerViewModel;
import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

/**
 * Binding of fragment_series. Variables: seriesCategory, playerViewModel.
 * Bits: 0x1 seriesCategory, 0x2 playerViewModel, 0x4 full rebind.
 */
public class FragmentSeriesBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"series_fragment_header"},
                new int[] {1},
                new int[] {R.layout.series_fragment_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seriesMainMenu, 2);
        sViewsWithIds.put(R.id.seriesCategoryList, 3);
        sViewsWithIds.put(R.id.seriesGridView, 4);
    }

    // variables
    protected SeriesCategoryItem mSeriesCategory;
    protected PlayerViewModel mPlayerViewModel;
    // views
    public final LinearLayout rootLayout;
    public final ListView seriesMainMenu;
    public final ListView seriesCategoryList;
    public final GridView seriesGridView;
    public final SeriesFragmentHeaderBinding seriesHeader;
    public long mDirtyFlags;

    public FragmentSeriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructor below
    private FragmentSeriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.seriesMainMenu = (ListView) bindings[2];
        this.seriesCategoryList = (ListView) bindings[3];
        this.seriesGridView = (GridView) bindings[4];
        this.seriesHeader = (SeriesFragmentHeaderBinding) bindings[1];

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setContainedBinding(this.seriesHeader);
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
        final SeriesCategoryItem seriesCategoryField = mSeriesCategory;
        final PlayerViewModel playerViewModelField = mPlayerViewModel;
        // seriesCategory: its own bit or the full bit
        if ((dirtyFlags & 0x5L) != 0) {
            seriesHeader.setCategory(seriesCategoryField);
        }
        // playerViewModel: its own bit or the full bit
        if ((dirtyFlags & 0x6L) != 0) {
            seriesHeader.setLabels(playerViewModelField);
        }
        executeBindingsOn(seriesHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seriesHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        seriesHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.seriesCategory == variableId) {
            setSeriesCategory((SeriesCategoryItem) variable);
        } else if (BR.playerViewModel == variableId) {
            setPlayerViewModel((PlayerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setSeriesCategory(SeriesCategoryItem seriesCategory) {
        this.mSeriesCategory = seriesCategory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    public void setPlayerViewModel(PlayerViewModel playerViewModel) {
        this.mPlayerViewModel = playerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    public SeriesCategoryItem getSeriesCategory() {
        return mSeriesCategory;
    }

    public PlayerViewModel getPlayerViewModel() {
        return mPlayerViewModel;
    }

}
