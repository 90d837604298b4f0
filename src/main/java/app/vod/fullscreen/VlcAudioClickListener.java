/*
 * Builds and shows the audio track picker on each click for the VLC fullscreen fragment, which it
 * holds directly. onClick gives the fragment a new audioDialog and an AudioTrackAdapter built from
 * its audioList. It marks the row whose id equals getPlayer().getAudioTrack() and launches
 * VlcAudioSelectContinuation with that row's index to scroll the list. audioList has to be set
 * before a click. Row clicks are routed to a TrackSelectListener with code 6.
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

public final class VlcAudioClickListener implements View.OnClickListener {
    /**
     * Source of every dialog, adapter, list and player reference used in onClick.
     */
    public final VodFullscreenVlcFragment fragment;

    public  VlcAudioClickListener(VodFullscreenVlcFragment dialogHelper) {
        this.fragment = dialogHelper;
    }

    @Override
    public final void onClick(View it) {
        VodFullscreenVlcFragment dialogOwner = this.fragment;
        // The previous audioDialog is replaced on each click rather than reused.
        TrackSelection audioDialog = AppUtils.createTrackSelection(dialogOwner);
        d1.s.c.k.e(audioDialog, "<set-?>");
        dialogOwner.audioDialog = audioDialog;
        fragment.getAudioDialog().binding.setIcon(R.drawable.icon_language);
        fragment.getAudioDialog().binding.setTitle(this.fragment.requireContext().getString(R.string.audio_list));
        VodFullscreenVlcFragment owner = fragment;
        Context requireContext = this.fragment.requireContext();
        d1.s.c.k.d(requireContext, "requireContext()");
        List<AudioTrack> audioList = this.fragment.audioList;
        // A null audioList stops the click: d1.s.c.k.l is given the field name, then null is
        // thrown, so nothing is shown.
        if (audioList == null) {
            d1.s.c.k.l("audioList");
            throw null;
        }
        AudioTrackAdapter audioAdapter = new AudioTrackAdapter(requireContext, audioList);
        Objects.requireNonNull(owner);
        d1.s.c.k.e(audioAdapter, "<set-?>");
        owner.audioAdapter = audioAdapter;
        ListView popupListView = this.fragment.getAudioDialog().binding.popupListView;
        d1.s.c.k.d(popupListView, "audioDialog.binding.popupListView");
        // The list gets the adapter through getAudioAdapter, which is the instance just stored in
        // the fragment.
        popupListView.setAdapter(this.fragment.getAudioAdapter());
        this.fragment.getAudioAdapter().notifyDataSetChanged();
        Iterable audioTracks = this.fragment.getAudioAdapter().tracks;
        int index = 0;
        // A manual counter supplies row positions. With ids [1, 2] and a current audio track id of
        // 1, index 0 is chosen.
        for (Object o : audioTracks) {
            int nextIndex = index + 1;
            // Only an overflow of the counter past Integer.MAX_VALUE makes index negative.
            if (index < 0) {
                d1.o.h.q();
                throw null;
            }
            AudioTrack trackItem = (AudioTrack) o;
            // Read again for every row. Duplicate ids each get marked and each launch a
            // continuation, and the last match wins selectedPosition.
            int currentTrackId = this.fragment.getPlayer().getAudioTrack();
            if (trackItem.id == currentTrackId) {
                AudioTrackAdapter selectedAdapter = this.fragment.getAudioAdapter();
                selectedAdapter.selectedPosition = index;
                selectedAdapter.notifyDataSetChanged();
                LifecycleCoroutineScope scope = q.c(this.fragment);
                CoroutineDispatcher dispatcher = k0.a;
                // VlcAudioSelectContinuation does the scroll to index. It goes to b1.a.q.a.A0 with
                // a LifecycleCoroutineScope derived from the fragment.
                b1.a.q.a.A0(scope, e1.a.i2.q.b, null, new VlcAudioSelectContinuation(index, null, this), 2, null);
            }
            index = nextIndex;
        }
        // The row handler and the adapter are set before show.
        this.fragment.getAudioDialog().binding.popupListView.setOnItemClickListener(new TrackSelectListener(6, this));
        this.fragment.getAudioDialog().dialog.show();
    }
}
