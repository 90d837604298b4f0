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
import com.melvetia.mytv.api.model.channel.ChannelItem;

/**
 * Binding of fragment_select_tv_genre. Variables: labels, favChannelPosition, favChannel.
 * Bits: 0x1 labels, 0x2 favChannelPosition, 0x4 favChannel, 0x8 full rebind.
 */
public class FragmentSelectTvGenreBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_select_tv_genre; its root must carry the tag "layout/fragment_select_tv_genre_0".
     */
    public static FragmentSelectTvGenreBinding bind(View view) {
        return (FragmentSelectTvGenreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_tv_genre);
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"item_tv_channel", "colorful_buttons"},
                new int[] {1, 2},
                new int[] {R.layout.item_tv_channel, R.layout.colorful_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryListView, 3);
    }

    // variables
    protected PlayerViewModel mLabels;
    protected int mFavChannelPosition;
    protected ChannelItem mFavChannel;
    // views
    public final LinearLayout rootLayout;
    public final ListView categoryListView;
    public final ItemTvChannelBinding includeFavChannel;
    public final ColorfulButtonsBinding colorfulButtons;
    public long mDirtyFlags;

    public FragmentSelectTvGenreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructor below
    private FragmentSelectTvGenreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.categoryListView = (ListView) bindings[3];
        this.includeFavChannel = (ItemTvChannelBinding) bindings[1];
        this.colorfulButtons = (ColorfulButtonsBinding) bindings[2];

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeFavChannel);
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
        final int favChannelPositionField = mFavChannelPosition;
        final ChannelItem favChannelField = mFavChannel;
        // labels: its own bit or the full bit
        if ((dirtyFlags & 0x9L) != 0) {
            colorfulButtons.setLabels(labelsField);
        }
        // favChannelPosition: its own bit or the full bit
        if ((dirtyFlags & 0xaL) != 0) {
            includeFavChannel.setPosition(favChannelPositionField);
        }
        // favChannel: its own bit or the full bit
        if ((dirtyFlags & 0xcL) != 0) {
            includeFavChannel.setChannel(favChannelField);
        }
        executeBindingsOn(includeFavChannel);
        executeBindingsOn(colorfulButtons);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFavChannel.hasPendingBindings()) {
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
            mDirtyFlags = 0x8L;
        }
        includeFavChannel.invalidateAll();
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
        } else if (BR.favChannelPosition == variableId) {
            setFavChannelPosition((Integer) variable);
        } else if (BR.favChannel == variableId) {
            setFavChannel((ChannelItem) variable);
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

    public void setFavChannelPosition(int favChannelPosition) {
        this.mFavChannelPosition = favChannelPosition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    public void setFavChannel(ChannelItem favChannel) {
        this.mFavChannel = favChannel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    public PlayerViewModel getLabels() {
        return mLabels;
    }

    public int getFavChannelPosition() {
        return mFavChannelPosition;
    }

    public ChannelItem getFavChannel() {
        return mFavChannel;
    }

}
