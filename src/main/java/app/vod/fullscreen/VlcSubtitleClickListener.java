/*
 * Builds and shows the subtitle picker on each click for the VLC fullscreen fragment. onClick
 * assigns the fragment a new subtitleDialog and an AudioTrackAdapter over its subtitleList. It
 * marks the row whose id equals getPlayer().getSpuTrack() and launches
 * VlcSubtitleSelectContinuation with that index to scroll the list. subtitleList must be non-null
 * before a click. Row clicks go to a TrackSelectListener with code 7.
 */
package app.vod.fullscreen;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.melvetia.mytv.R;
import com.melvetia.mytv.ui.vod.fullscreen.VodFullscreenVlcFragment;

import e1.a.k0;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;
import java.util.Objects;

import y0.p.q;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.player.track.AudioTrack;
import app.player.track.adapter.AudioTrackAdapter;
import app.track.TrackSelection;
import app.util.AppUtils;

import unnamed.TrackSelectListener;

public final class VlcSubtitleClickListener implements View.OnClickListener {
    /**
     * All state read and written in onClick lives on this fragment.
     */
    public final VodFullscreenVlcFragment fragment;

    public  VlcSubtitleClickListener(VodFullscreenVlcFragment owner) {
        this.fragment = owner;
    }

    @Override
    public final void onClick(View it) {
        VodFullscreenVlcFragment dialogOwner = this.fragment;
        // A new TrackSelection is made on each click, so an older subtitleDialog is never shown
        // again.
        TrackSelection subtitleDialog = AppUtils.createTrackSelection(dialogOwner);
        d1.s.c.k.e(subtitleDialog, "<set-?>");
        dialogOwner.subtitleDialog = subtitleDialog;
        fragment.getSubtitleDialog().binding.setIcon(R.drawable.icon_subtitle);
        fragment.getSubtitleDialog().binding.setTitle(this.fragment.requireContext().getString(R.string.subtitle_list));
        VodFullscreenVlcFragment owner = fragment;
        Context requireContext = this.fragment.requireContext();
        d1.s.c.k.d(requireContext, "requireContext()");
        List<AudioTrack> subtitleList = this.fragment.subtitleList;
        // When subtitleList is null, d1.s.c.k.l gets the field name, null is thrown, and no dialog
        // opens.
        if (subtitleList == null) {
            d1.s.c.k.l("subtitleList");
            throw null;
        }
        AudioTrackAdapter subtitleAdapter = new AudioTrackAdapter(requireContext, subtitleList);
        Objects.requireNonNull(owner);
        d1.s.c.k.e(subtitleAdapter, "<set-?>");
        owner.subtitleAdapter = subtitleAdapter;
        ListView popupListView = this.fragment.getSubtitleDialog().binding.popupListView;
        d1.s.c.k.d(popupListView, "subtitleDialog.binding.popupListView");
        // The adapter set on the list is the one getSubtitleAdapter returns, which is the instance
        // stored just above.
        popupListView.setAdapter(this.fragment.getSubtitleAdapter());
        this.fragment.getSubtitleAdapter().notifyDataSetChanged();
        Iterable subtitleTracks = this.fragment.getSubtitleAdapter().tracks;
        int index = 0;
        // Row indexes are counted manually. With ids [2, 6] and a current spu track id of 6, index
        // 1 is marked.
        for (Object o : subtitleTracks) {
            int nextIndex = index + 1;
            // index turns negative only if the counter overflows Integer.MAX_VALUE.
            if (index < 0) {
                d1.o.h.q();
                throw null;
            }
            AudioTrack trackItem = (AudioTrack) o;
            // Queried for every row. Matching ids are all marked in turn, the last stays selected,
            // and each match launches a continuation.
            int spuTrack = this.fragment.getPlayer().getSpuTrack();
            if (trackItem.id == spuTrack) {
                AudioTrackAdapter selectedAdapter = this.fragment.getSubtitleAdapter();
                selectedAdapter.selectedPosition = index;
                selectedAdapter.notifyDataSetChanged();
                LifecycleCoroutineScope scope = q.c(this.fragment);
                CoroutineDispatcher dispatcher = k0.a;
                // The scroll is handed to VlcSubtitleSelectContinuation through b1.a.q.a.A0 with a
                // LifecycleCoroutineScope taken from the fragment.
                b1.a.q.a.A0(scope, e1.a.i2.q.b, null, new VlcSubtitleSelectContinuation(index, null, this), 2, null);
            }
            index = nextIndex;
        }
        // The handler and the adapter are both attached before the dialog is shown.
        this.fragment.getSubtitleDialog().binding.popupListView.setOnItemClickListener(new TrackSelectListener(7, this));
        this.fragment.getSubtitleDialog().dialog.show();
    }
}
