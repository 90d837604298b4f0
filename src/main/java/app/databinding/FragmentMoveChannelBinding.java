package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.channel.ChannelItem;

/**
 * Binding of fragment_move_channel. Variables: selectedChannel.
 * Parameter order must match the casts in FragmentMoveChannelBinding2's constructor.
 */
public abstract class FragmentMoveChannelBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_move_channel; its root must carry the tag "layout/fragment_move_channel_0".
     */
    public static FragmentMoveChannelBinding bind(View view) {
        return (FragmentMoveChannelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_move_channel);
    }

    // variables
    protected ChannelItem mSelectedChannel;
    // views
    public final LinearLayout rootLayout;
    public final ListView editTvChannelList;
    public final ItemTvChannelBinding includeFavChannel;

    public FragmentMoveChannelBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, ListView editTvChannelList, ItemTvChannelBinding includeFavChannel) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.editTvChannelList = editTvChannelList;
        this.includeFavChannel = includeFavChannel;
    }

    public ChannelItem getSelectedChannel() {
        return mSelectedChannel;
    }

    public abstract void setSelectedChannel(ChannelItem selectedChannel);

}
