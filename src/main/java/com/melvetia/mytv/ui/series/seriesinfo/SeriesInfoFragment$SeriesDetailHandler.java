package com.melvetia.mytv.ui.series.seriesinfo;

import com.melvetia.mytv.api.model.series.SeriesItem;

/** The info screen and its series as SeriesDetailObserver and its play steps reach them (this$0, val$c). */
public final class SeriesInfoFragment$SeriesDetailHandler {
    public final SeriesInfoFragment this$0;
    public final SeriesItem val$c;
    public final SeriesInfoFragment fragment;

    public SeriesInfoFragment$SeriesDetailHandler(SeriesInfoFragment fragment, SeriesItem series) {
        this.this$0 = fragment;
        this.val$c = series;
        this.fragment = fragment;
    }
}
