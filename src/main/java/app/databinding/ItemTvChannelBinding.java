package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.api.model.channel.ChannelItem;

/**
 * Binding of item_tv_channel. Variables: channel, position.
 * Bits: 0x1 channel, 0x2 position, 0x4 full rebind.
 */
public class ItemTvChannelBinding extends ViewDataBinding {

    // variables
    protected ChannelItem mChannel;
    protected int mPosition;
    // views
    public final LinearLayout channelItem;
    public final AppCompatTextView numberText;
    public final AppCompatTextView nameText;
    public long mDirtyFlags;

    public ItemTvChannelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // the views are mapped once and shared by the constructor below
    private ItemTvChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.channelItem = (LinearLayout) bindings[0];
        this.numberText = (AppCompatTextView) bindings[1];
        this.nameText = (AppCompatTextView) bindings[2];

        this.mDirtyFlags = -1;
        this.channelItem.setTag(null);
        this.numberText.setTag(null);
        this.nameText.setTag(null);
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
        final ChannelItem channelField = mChannel;
        final int positionField = mPosition;
        // channel: its own bit or the full bit
        if ((dirtyFlags & 0x5L) != 0) {
            y0.g.b.h.K(nameText, channelField != null ? channelField.name : null);
        }
        // position: its own bit or the full bit
        if ((dirtyFlags & 0x6L) != 0) {
            y0.g.b.h.K(numberText, String.valueOf(positionField));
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
        if (BR.channel == variableId) {
            setChannel((ChannelItem) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setChannel(ChannelItem channel) {
        this.mChannel = channel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    public ChannelItem getChannel() {
        return mChannel;
    }

    public int getPosition() {
        return mPosition;
    }

}
