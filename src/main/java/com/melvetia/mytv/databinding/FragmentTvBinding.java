package com.melvetia.mytv.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.api.model.channel.ChannelItem;
import com.melvetia.mytv.api.model.genre.GenreItem;
import app.databinding.InfoBarBinding;
import app.databinding.ShortEpgBinding;
import app.ui.viewmodel.PlayerViewModel;

/**
 * The live TV screen's binding (fragment_tv) under the names the TV screen uses; the class the
 * mapper builds is app.databinding.MainBinding, whose base MainBindingBase holds the same views
 * under shorter names (rootLayout, mainMenu, categoryList, channelList, infoBar, shortEpg).
 */
public abstract class FragmentTvBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout tvFragmentLayout;
    public final ListView tvMainMenu;
    public final ListView tvCategoryList;
    public final ListView tvChannelList;
    public final SurfaceView channelVideoView;
    public final FrameLayout channelVideoContainer;
    public final AppCompatImageView tvFavMode;
    public final InfoBarBinding includeInfobar;
    public final ShortEpgBinding includeShortEpg;

    public FragmentTvBinding(Object bindingComponent, View root, int localFieldCount,
                             ConstraintLayout tvFragmentLayout, ListView tvMainMenu, ListView tvCategoryList,
                             ListView tvChannelList, SurfaceView channelVideoView, FrameLayout channelVideoContainer,
                             AppCompatImageView tvFavMode, InfoBarBinding includeInfobar, ShortEpgBinding includeShortEpg) {
        super(bindingComponent, root, localFieldCount);

        this.tvFragmentLayout = tvFragmentLayout;
        this.tvMainMenu = tvMainMenu;
        this.tvCategoryList = tvCategoryList;
        this.tvChannelList = tvChannelList;
        this.channelVideoView = channelVideoView;
        this.channelVideoContainer = channelVideoContainer;
        this.tvFavMode = tvFavMode;
        this.includeInfobar = includeInfobar;
        this.includeShortEpg = includeShortEpg;
    }

    public abstract void setViewModel(PlayerViewModel viewModel);

    public abstract void setGenre(GenreItem genre);

    public abstract void setPosition(int position);

    public abstract void setChannel(ChannelItem channel);

    /**
     * The info bar's channel number (setPosition).
     */
    public void setChannelNumber(int channelNumber) {
        setPosition(channelNumber);
    }

    /**
     * The colour-key labels shown under the short EPG (setViewModel).
     */
    public void setMenu(PlayerViewModel menu) {
        setViewModel(menu);
    }

}
