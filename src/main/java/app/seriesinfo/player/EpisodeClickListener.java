/*
 * Click handler for the episode button: it packs the chosen series, season and episode ids into a
 * Bundle and passes a new SeriesItemCoroutine holding it to b1.a.q.a.A0.
 */
package app.seriesinfo.player;

import android.os.Bundle;
import android.view.View;

import com.melvetia.mytv.api.model.seriesdetail.SeasonItem;
import app.data.model.series.EpisodeSelection;

import e1.a.k0;

import y0.p.q;

// implements OnClickListener
public final class EpisodeClickListener implements View.OnClickListener {
  public final EpisodeSelection episode;
  public final SeasonItem season;
  public final SeriesDetailObserver owner;

  public EpisodeClickListener(SeriesDetailObserver owner, SeasonItem season, EpisodeSelection episode) {
    this.owner = owner;
    this.season = season;
    this.episode = episode;
  }

  @Override
  public final void onClick(View it) {
    // The series and season keys carry parcelables and episodeId and seasonId carry ints; season
    // is the first match found by SeriesDetailObserver, which stays null when no season id
    // matched.
    Bundle bundle = new Bundle();
    bundle.putParcelable("series", owner.outerFragment.val$c);
    bundle.putParcelable("season", season);
    bundle.putInt("episodeId", episode.episodeId);
    bundle.putInt("seasonId", episode.seasonId);
    b1.a.q.a.A0(q.c(owner.outerFragment.this$0), k0.b, null, new SeriesItemCoroutine(this, bundle, null), 2, null);
  }
}
