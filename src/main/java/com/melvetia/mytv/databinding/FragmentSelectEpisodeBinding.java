package com.melvetia.mytv.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.R;

/**
 * Holds the episode picker's views (fragment_select_episode; the class the mapper builds is
 * app.databinding.EpisodeBinding). Parameter order must match the casts in EpisodeBinding's
 * constructor.
 */
public abstract class FragmentSelectEpisodeBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_select_episode.
     */
    public static FragmentSelectEpisodeBinding bind(View view) {
        return (FragmentSelectEpisodeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_episode);
    }

    // views
    public final ListView episodeListView;
    public final AppCompatImageView iconEpisode;
    public final AppCompatTextView textSelectEpisode;

    public FragmentSelectEpisodeBinding(Object bindingComponent, View root, int localFieldCount,
                                        ListView episodeListView, AppCompatImageView iconEpisode, AppCompatTextView textSelectEpisode) {
        super(bindingComponent, root, localFieldCount);

        this.episodeListView = episodeListView;
        this.iconEpisode = iconEpisode;
        this.textSelectEpisode = textSelectEpisode;
    }

}
