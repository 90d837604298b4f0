package com.melvetia.mytv.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.channel.ChannelItem;

/**
 * Holds the EPG screen's views and values (fragment_epg; the class the mapper builds is
 * app.databinding.EpgBinding). Parameter order must match the casts in EpgBinding's constructor.
 */
public abstract class FragmentEpgBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_epg.
     */
    public static FragmentEpgBinding bind(View view) {
        return (FragmentEpgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_epg);
    }

    // variables: read by EpgBinding when it binds; change them through the setters
    protected String date;
    protected ChannelItem channel;
    protected String mDescription;
    // views
    public final AppCompatImageView channelImage;
    public final ListView epgContentListView;
    public final ListView epgDateListView;
    public final AppCompatTextView dateText;
    public final ConstraintLayout rootLayout;
    public final Guideline guideline10;
    public final Guideline guideline16;
    public final Guideline guideline9;

    public FragmentEpgBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatImageView channelImage, ListView epgContentListView, ListView epgDateListView,
                              AppCompatTextView dateText, ConstraintLayout rootLayout, Guideline guideline10,
                              Guideline guideline16, Guideline guideline9) {
        super(bindingComponent, root, localFieldCount);

        this.channelImage = channelImage;
        this.epgContentListView = epgContentListView;
        this.epgDateListView = epgDateListView;
        this.dateText = dateText;
        this.rootLayout = rootLayout;
        this.guideline10 = guideline10;
        this.guideline16 = guideline16;
        this.guideline9 = guideline9;
    }

    public ChannelItem getChannel() {
        return channel;
    }

    public abstract void setChannel(ChannelItem channel);

    public String getDescription() {
        return mDescription;
    }

    public abstract void setDescription(String description);

}
