package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.api.model.channel.ChannelItem;
import com.melvetia.mytv.api.model.genre.GenreItem;

/**
 * Binding of infobar. Variables: position, genre, channel.
 * Bits: 0x1 position, 0x2 genre, 0x4 channel, 0x8 full rebind.
 */
public class InfoBarBindingImpl extends InfoBarBinding {

    public long mDirtyFlags;

    public InfoBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // the views are mapped once and shared by the constructors below
    private InfoBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);

        this.mDirtyFlags = -1;
        this.infoBar.setTag(null);
        this.channelNumberText.setTag(null);
        this.channelNameText.setTag(null);
        this.genreNameText.setTag(null);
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
        final int positionField = position;
        final GenreItem genreField = genre;
        final ChannelItem channelField = channel;
        // position: its own bit or the full bit
        if ((dirtyFlags & 0x9L) != 0) {
            y0.g.b.h.K(channelNumberText, String.valueOf(positionField));
        }
        // genre: its own bit or the full bit
        if ((dirtyFlags & 0xaL) != 0) {
            y0.g.b.h.K(genreNameText, genreField != null ? genreField.name : null);
        }
        // channel: its own bit or the full bit
        if ((dirtyFlags & 0xcL) != 0) {
            y0.g.b.h.K(channelNameText, channelField != null ? channelField.name : null);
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
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.genre == variableId) {
            setGenre((GenreItem) variable);
        } else if (BR.channel == variableId) {
            setChannel((ChannelItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setGenre(GenreItem genre) {
        this.genre = genre;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setChannel(ChannelItem channel) {
        this.channel = channel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

}
