package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.channel.ChannelItem;

/**
 * Binding of fragment_move_channel. Variables: selectedChannel.
 * Bits: 0x1 selectedChannel, 0x2 full rebind.
 */
public class FragmentMoveChannelBinding2 extends FragmentMoveChannelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"item_tv_channel"},
                new int[] {1},
                new int[] {R.layout.item_tv_channel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTvChannelList, 2);
    }

    public long mDirtyFlags;

    public FragmentMoveChannelBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructors below
    private FragmentMoveChannelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ListView) bindings[2], (ItemTvChannelBinding) bindings[1]);

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeFavChannel);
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
        final ChannelItem selectedChannelField = mSelectedChannel;
        // selectedChannel: its own bit or the full bit
        if ((dirtyFlags & 0x3L) != 0) {
            includeFavChannel.setChannel(selectedChannelField);
        }
        executeBindingsOn(includeFavChannel);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includeFavChannel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.selectedChannel == variableId) {
            setSelectedChannel((ChannelItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSelectedChannel(ChannelItem selectedChannel) {
        this.mSelectedChannel = selectedChannel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

}
