/*
 * Declares the main screen's layout variables and keeps typed references to its views and its
 * included bindings for subclasses. The constructor forwards every view, including the video
 * container and the fav mode icon, to the FragmentTvBinding constructor. It uses that class's
 * parameter order, which differs from the order taken here. It also keeps seven of the views in
 * its own final fields. Subclasses implement the four setters; MainBinding implements them by
 * storing the value, marking a dirty bit and requesting a rebind.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.api.model.channel.ChannelItem;
import com.melvetia.mytv.databinding.FragmentTvBinding;
import com.melvetia.mytv.api.model.genre.GenreItem;
import app.ui.viewmodel.PlayerViewModel;

public abstract class MainBindingBase extends FragmentTvBinding {

    // variables
    public int position;
    /**
     * MainBinding.executeBindings reads these and pushes them into the included bindings.
     */
    public GenreItem genre;
    public PlayerViewModel viewModel;
    public ChannelItem channel;
    // views
    public final SurfaceView channelVideoView;
    public final InfoBarBinding infoBar;
    public final ShortEpgBinding shortEpg;
    public final ListView categoryList;
    public final ListView channelList;
    public final ConstraintLayout rootLayout;
    public final ListView mainMenu;

    public MainBindingBase(Object bindingComponent, View root, int localFieldCount,
                           FrameLayout channelVideoContainer, SurfaceView channelVideoView, InfoBarBinding infoBar, ShortEpgBinding shortEpg,
                           ListView categoryList, ListView channelList, AppCompatImageView favMode, ConstraintLayout rootLayout,
                           ListView mainMenu
    ) {
        super(bindingComponent, root, localFieldCount, rootLayout, mainMenu, categoryList, channelList, channelVideoView, channelVideoContainer, favMode, infoBar, shortEpg);

        this.channelVideoView = channelVideoView;
        this.infoBar = infoBar;
        this.shortEpg = shortEpg;
        this.categoryList = categoryList;
        this.channelList = channelList;
        this.rootLayout = rootLayout;
        this.mainMenu = mainMenu;
    }

    public abstract void setViewModel(PlayerViewModel viewModel);

    public abstract void setGenre(GenreItem genre);

    public abstract void setPosition(int position);

    public abstract void setChannel(ChannelItem channel);

}
