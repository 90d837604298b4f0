/*
 * Watches the selected episode and points the season and episode buttons at that episode's season.
 * Each non-null update scans the seasons of the SeriesDetail in seriesDetailHolder twice. The last
 * season whose parsed id matches goes to the season button inside a bundle, and the first match
 * goes to a new EpisodeClickListener on the episode button. A null update leaves both listeners as
 * they were.
 */
package app.seriesinfo.player;

import android.os.Bundle;

import com.melvetia.mytv.api.model.seriesdetail.Js;
import com.melvetia.mytv.api.model.seriesdetail.SeasonItem;
import com.melvetia.mytv.api.model.seriesdetail.SeriesDetail;
import com.melvetia.mytv.ui.series.seriesinfo.SeriesInfoFragment$SeriesDetailHandler;
import app.data.model.Resource;
import app.data.model.series.EpisodeSelection;

import d1.s.c.k;
import d1.x.h;

import java.util.Iterator;

import unnamed.NavigationClickListener;

import androidx.lifecycle.Observer;

// implements j0<EpisodeSelection>
public final class SeriesDetailObserver implements Observer {
    public final Resource seriesDetailHolder;
    public final SeriesInfoFragment$SeriesDetailHandler outerFragment;

    public SeriesDetailObserver(SeriesInfoFragment$SeriesDetailHandler outerFragment, Resource seriesDetailHolder) {
        this.outerFragment = outerFragment;
        this.seriesDetailHolder = seriesDetailHolder;
    }

    @Override
    public void onChanged(Object o) {
        EpisodeSelection episode = (EpisodeSelection) o;
        if (episode != null) {
            int seasonId = episode.seasonId;
            SeriesDetail detail = (SeriesDetail) seriesDetailHolder.data;
            Object firstMatch = null;
            Js js;
            Iterable seasonItems;
            if (detail != null && (js = detail.js) != null) {
                seasonItems = js.seasons;
            } else {
                seasonItems = null;
            }
            k.c(seasonItems);
            // the last season whose key matches the selected season
            SeasonItem season = null;
            // The loop has no break, so with parsed ids 1, 2, 2 and a seasonId of 2 the third item
            // is kept.
            for (SeasonItem item : (Iterable<SeasonItem>) seasonItems) {
                String key = item.seasonKey;
                Integer itemSeasonId;
                if (key != null) {
                    // The id is the integer parsed from what h.E returns for the key;
                    // Integer.parseInt throws NumberFormatException when that text is not a
                    // decimal integer, which ends the update before either button gets a listener.
                    itemSeasonId = Integer.parseInt(h.E(key, ":", "1"));
                } else {
                    itemSeasonId = null;
                }
                k.c(itemSeasonId);
                if (seasonId == itemSeasonId.intValue()) {
                    season = item;
                }
            }
            k.c(season);
            Bundle bundle = new Bundle();
            bundle.putParcelable("episodeSeason", season);
            // setOnClickListener replaces the listener left by an earlier update, so the season
            // button follows the latest selection.
            outerFragment.this$0.getBinding().seasonButton.setOnClickListener(new NavigationClickListener(1, this, bundle));
            // the first season whose key matches the selected season
            Iterator<SeasonItem> iterator = ((SeriesDetail) seriesDetailHolder.data).js.seasons.iterator();
            while (iterator.hasNext()) {
                SeasonItem item = iterator.next();
                String key = item.seasonKey;
                Integer itemSeasonId;
                if (key != null) {
                    itemSeasonId = Integer.parseInt(h.E(key, ":", "1"));
                } else {
                    itemSeasonId = null;
                }
                k.c(itemSeasonId);
                // With parsed ids 1, 2, 2 and a seasonId of 2, this loop stops at the second item,
                // so the two buttons can hold different SeasonItem objects.
                if (itemSeasonId.intValue() == episode.seasonId) {
                    firstMatch = item;
                    break;
                }
            }
            SeasonItem seasonCurrent = (SeasonItem) firstMatch;
            outerFragment.this$0.getBinding().episodeButton.setOnClickListener(new EpisodeClickListener(this, seasonCurrent, episode));
        }
    }
}
