package com.melvetia.mytv.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.MediaControllerBinding;
import com.melvetia.mytv.R;

/**
 * Binding of fragment_epg_player.
 * Parameter order must match the casts in FragmentEpgPlayerBinding's constructor.
 */
public abstract class FragmentEpgPlayerBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_epg_player; its root must carry the tag "layout/fragment_epg_player_0".
     */
    public static FragmentEpgPlayerBinding bind(View view) {
        return (FragmentEpgPlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_epg_player);
    }

    // views
    public final FrameLayout rootLayout;
    public final SurfaceView epgFullscreenView;
    public final ProgressBar spinKit;
    public final MediaControllerBinding epgMediaController;

    public FragmentEpgPlayerBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout rootLayout, SurfaceView epgFullscreenView, ProgressBar spinKit, MediaControllerBinding epgMediaController) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.epgFullscreenView = epgFullscreenView;
        this.spinKit = spinKit;
        this.epgMediaController = epgMediaController;
    }

}
