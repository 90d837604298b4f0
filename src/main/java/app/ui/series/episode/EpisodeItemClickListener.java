/*
 * Turns a tap on a row of the episode list into the episode id at that row and, only when an
 * EpisodeSelection was supplied, launches ApplyEpisodeCoroutine with that id through b1.a.q.a.A0
 * using the owning fragment.
 */
package app.ui.series.episode;

import android.view.View;
import android.widget.AdapterView;

import com.melvetia.mytv.ui.series.seriesinfo.episode.SelectEpisodeFragment.EpisodeClickCallbacks;

import e1.a.k0;

import y0.p.q;

import app.data.series.episode.EpisodeSelection;

public final class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
    public final EpisodeClickCallbacks owner;
    public final EpisodeSelection listener;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the adapter's episodeIds list, so the fragment must already hold an
        // adapter built for this list; ids are boxed, so each is read as a Number.
        int selectedId = ((Number) owner.fragment.getEpisodeAdapter().episodeIds.get(position))
                .intValue();
        EpisodeSelection selection = listener;
        // With no EpisodeSelection the tap is ignored.
        if (selection != null) {
            b1.a.q.a.A0(q.c(owner.fragment), k0.b, null, new ApplyEpisodeCoroutine(this, selectedId, null), 2, null);
        }
    }

    public EpisodeItemClickListener(EpisodeClickCallbacks loadWatchHistoryCoroutine, EpisodeSelection episodeSelection) {
        this.owner = loadWatchHistoryCoroutine;
        this.listener = episodeSelection;
    }
}
