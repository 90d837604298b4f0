/*
 * Builds and shows the audio track picker for the fullscreen player fragment that is reached
 * through owner.this$0, once per click. onClick gives the fragment a new audioDialog and a new
 * audioAdapter filled from its audioList. It then marks the entry whose id equals the player's
 * selected track for argument 2 and launches AudioSelectContinuation with that index so the list
 * scrolls to it. The fragment's audioList has to be set before the first click. Item clicks in the
 * list go to a TrackSelectListener built with code 5.
 */
package app.vod.fullscreen;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.melvetia.mytv.R;
import com.melvetia.mytv.ui.vod.fullscreen.VodFullscreenFragment;

import e1.a.k0;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;
import java.util.Objects;

import y0.p.q;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.player.track.SubtitleTrack;
import app.player.track.adapter.SubtitleTrackAdapter;
import app.track.TrackSelection;
import app.util.AppUtils;

import unnamed.TrackSelectListener;

public final class AudioClickListener implements View.OnClickListener {
    /**
     * All dialog, adapter and player access goes through owner.this$0, so this listener holds no
     * UI state of its own.
     */
    public final VodFullscreenFragment.DialogHelper owner;

    public  AudioClickListener(VodFullscreenFragment.DialogHelper dialogHelper) {
        this.owner = dialogHelper;
    }

    @Override
    public final void onClick(View it) {
        VodFullscreenFragment dialogOwner = owner.this$0;
        // A new TrackSelection is made on every click, so a dialog from an earlier opening is
        // dropped rather than reused.
        TrackSelection audioDialog = AppUtils.createTrackSelection(dialogOwner);
        d1.s.c.k.e(audioDialog, "<set-?>");
        dialogOwner.audioDialog = audioDialog;
        owner.this$0.getAudioDialog().binding.setIcon(R.drawable.icon_language);
        owner.this$0.getAudioDialog().binding.setTitle(this.owner.this$0.requireContext().getString(R.string.audio_list));
        VodFullscreenFragment adapterOwner = owner.this$0;
        Context requireContext = this.owner.this$0.requireContext();
        d1.s.c.k.d(requireContext, "requireContext()");
        List<SubtitleTrack> audioList = this.owner.this$0.audioList;
        // If audioList is unset, the click ends here: d1.s.c.k.l gets the field name and a null
        // throw follows, so no dialog is shown.
        if (audioList == null) {
            d1.s.c.k.l("audioList");
            throw null;
        }
        SubtitleTrackAdapter audioAdapter = new SubtitleTrackAdapter(requireContext, audioList);
        Objects.requireNonNull(adapterOwner);
        d1.s.c.k.e(audioAdapter, "<set-?>");
        adapterOwner.audioAdapter = audioAdapter;
        ListView popupListView = this.owner.this$0.getAudioDialog().binding.popupListView;
        d1.s.c.k.d(popupListView, "audioDialog.binding.popupListView");
        // The adapter is read back through getAudioAdapter, so the list shows exactly what the
        // fragment field holds after the assignment above.
        popupListView.setAdapter(this.owner.this$0.getAudioAdapter());
        owner.this$0.getAudioAdapter().notifyDataSetChanged();
        Iterable audioTracks = this.owner.this$0.getAudioAdapter().tracks;
        int index = 0;
        // The index is counted by hand next to the iteration. With tracks [A id 4, B id 7] and a
        // selected id of 7, index 1 is marked and handed on.
        for (Object o : audioTracks) {
            int nextIndex = index + 1;
            // index can only be negative if the count has wrapped past Integer.MAX_VALUE.
            if (index < 0) {
                d1.o.h.q();
                throw null;
            }
            SubtitleTrack trackItem = (SubtitleTrack) o;
            // The player is queried again for each track. If several tracks share the selected id,
            // each is marked in turn, the last match stays as selectedPosition, and one
            // continuation is launched per match.
            int currentTrackId = this.owner.this$0.getPlayer().getSelectedTrack(2);
            if (trackItem.id == currentTrackId) {
                SubtitleTrackAdapter selectedAdapter = this.owner.this$0.getAudioAdapter();
                selectedAdapter.selectedPosition = index;
                selectedAdapter.notifyDataSetChanged();
                LifecycleCoroutineScope scope = q.c(this.owner.this$0);
                CoroutineDispatcher dispatcher = k0.a;
                // The scroll is not done inline. AudioSelectContinuation is handed to b1.a.q.a.A0
                // with a LifecycleCoroutineScope derived from the fragment.
                b1.a.q.a.A0(scope, e1.a.i2.q.b, null, new AudioSelectContinuation(index, null, this), 2, null);
            }
            index = nextIndex;
        }
        // The item handler and the adapter are both in place before show is called.
        this.owner.this$0.getAudioDialog().binding.popupListView.setOnItemClickListener(new TrackSelectListener(5, this));
        this.owner.this$0.getAudioDialog().dialog.show();
    }
}
