/*
 * Reacts to a row becoming selected in the episode list by finding the EpisodeItem whose id equals
 * the adapter's id at that position, then launching EpisodeSelectedCoroutine with that item in the
 * scope given at construction. The lookup goes through the fragment's adapter, so it depends on
 * the adapter installed by EpisodeListSetupCoroutine; clearing the selection does nothing.
 */
package app.ui.series.episode;

import android.view.View;
import android.widget.AdapterView;

import e1.a.a0;
import e1.a.i2.q;
import e1.a.k0;
import e1.a.w;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.databinding.EpisodeBinding;
import app.data.series.episode.EpisodeItem;

public final class EpisodeItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final LoadWatchHistoryCoroutine owner;
    public final a0 scope;
    public final List episodes;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object result;
        // Linear scan in list order: the first item with a matching id wins, and if none matches
        // the result stays null, which is still passed on to the coroutine.
        Iterator iterator = episodes.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                result = null;
                break;
            }
            Object element = iterator.next();
            if ((((EpisodeItem) element).id== ((Number) owner.fragment.fragment.getEpisodeAdapter()
                    .episodeIds.get(position)).intValue())) {
                result = element;
                break;
            }
        }
        EpisodeItem episode = (EpisodeItem) result;
        // Both calls throw a NullPointerException if the fragment's binding is null, so selection
        // handling stops before anything is launched.
        Objects.requireNonNull((EpisodeBinding) owner.fragment.fragment.getBinding());
        Objects.requireNonNull((EpisodeBinding) owner.fragment.fragment.getBinding());
        w dispatcher = k0.a;
        b1.a.q.a.A0(scope, q.b, null, new EpisodeSelectedCoroutine(this, episode, null), 2, null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public EpisodeItemSelectedListener(LoadWatchHistoryCoroutine loadWatchHistoryCoroutine, a0 coroutineScope,  List list) {
        this.owner = loadWatchHistoryCoroutine;
        this.scope = coroutineScope;
        this.episodes = list;
    }
}
