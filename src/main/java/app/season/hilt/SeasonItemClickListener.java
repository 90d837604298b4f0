/*
 * Handles a tap in the season list. It reads the tapped SeasonItem from the owner's adapter and
 * turns its label into a season number. If the tapped row is the one already selected, it
 * dismisses the owner. Otherwise, when a callback is set, it launches a SelectSeasonCoroutine on
 * the owner's scope with that number and item.
 */
package app.season.hilt;

import android.view.View;
import android.widget.AdapterView;

import app.base.ArrayAdapterBase;
import app.data.model.series.EpisodeSelection;

import com.melvetia.mytv.api.model.seriesdetail.SeasonItem;
import com.melvetia.mytv.ui.series.seriesinfo.season.SelectSeasonFragment;

import d1.s.c.k;
import d1.x.h;

import e1.a.k0;

import y0.p.q;

public final class SeasonItemClickListener implements AdapterView.OnItemClickListener{
    public final EpisodeSelection callback;
    public final SelectSeasonFragment owner;
    public final int selectedIndex;

    @Override
    public final void onItemClick(AdapterView<?> parentView, View clickedView, int position, long id){
        ArrayAdapterBase seasonAdapter = owner.seasonAdapter;
        if (seasonAdapter == null) {
            k.l("seasonAdapter");
            // throw null raises NullPointerException, so a missing adapter never reaches the
            // lookup below.
            throw null;
        }
        SeasonItem item = (SeasonItem) seasonAdapter.getItems().get(position);
        String label = item.seasonLabel;
        Integer seasonNumber;
        if (label != null){
            // Integer.parseInt throws NumberFormatException unless the text from h.E is a plain
            // integer.
            seasonNumber = Integer.parseInt(h.E(label, ":", "1"));
        } else {
            seasonNumber = null;
        }

        k.c(seasonNumber);
        // A null label leaves seasonNumber null, and unboxing it here would throw
        // NullPointerException.
        int seasonValue = seasonNumber;
        // Positions are compared, not season numbers: tapping the current row only closes the
        // owner.
        if (this.selectedIndex == position){
            owner.dismiss();
        }else if (callback != null){
            b1.a.q.a.A0(q.c(owner), k0.b, null, new SelectSeasonCoroutine(this, seasonValue, item, null), 2, null);
        }

    }

    public SeasonItemClickListener(SelectSeasonFragment owner, int selectedIndex, EpisodeSelection callback) {
        this.owner = owner;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
    }

}
