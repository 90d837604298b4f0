package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.api.model.channel.ChannelItem;
import com.melvetia.mytv.api.model.genre.GenreItem;

/**
 * Binding of infobar. Variables: position, genre, channel.
 * Parameter order must match the casts in InfoBarBindingImpl's constructor.
 */
public abstract class InfoBarBinding extends ViewDataBinding {

    // variables
    public int position;
    public GenreItem genre;
    public ChannelItem channel;
    // views
    public final LinearLayout infoBar;
    public final AppCompatTextView channelNumberText;
    public final AppCompatTextView channelNameText;
    public final AppCompatTextView genreNameText;

    public InfoBarBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout infoBar, AppCompatTextView channelNumberText, AppCompatTextView channelNameText, AppCompatTextView genreNameText) {
        super(bindingComponent, root, localFieldCount);
        this.infoBar = infoBar;
        this.channelNumberText = channelNumberText;
        this.channelNameText = channelNameText;
        this.genreNameText = genreNameText;
    }

    public int getPosition() {
        return position;
    }

    public abstract void setPosition(int position);

    public GenreItem getGenre() {
        return genre;
    }

    public abstract void setGenre(GenreItem genre);

    public ChannelItem getChannel() {
        return channel;
    }

    public abstract void setChannel(ChannelItem channel);

    /**
     * Public, so the code that sets a variable field directly can ask for the rebind itself.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

}
