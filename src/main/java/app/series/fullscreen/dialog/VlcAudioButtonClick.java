/*
 * Opens the audio track picker of SeriesFullscreenVlcFragment. Each click stores the result of M
 * in the fragment's audioDialog field and sets its icon and title. It then binds an
 * AudioTrackAdapter over the fragment's audioList to the dialog's popupListView and marks the row
 * whose id equals the VLC player's current audio track. The adapter's selectedPosition is set
 * here, while scrolling to that row is passed to a VlcAudioSelectCoroutine. Row clicks go to a
 * TrackSelectListener, and then the dialog is shown.
 */
package app.series.fullscreen.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.melvetia.mytv.R;
import com.melvetia.mytv.ui.series.fullscreen.SeriesFullscreenVlcFragment;

import e1.a.k0;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import y0.p.q;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.player.track.AudioTrack;
import app.player.track.adapter.AudioTrackAdapter;
import unnamed.TrackSelectListener;

public final class VlcAudioButtonClick implements View.OnClickListener {
    /**
     * Held directly, unlike the non-VLC click classes; VlcAudioSelectCoroutine reaches the dialog
     * through this field.
     */
    public final SeriesFullscreenVlcFragment fragment;

    public VlcAudioButtonClick(SeriesFullscreenVlcFragment seriesFullscreenVlcFragment) {
        this.fragment = seriesFullscreenVlcFragment;
    }

    @Override
    public final void onClick(View view) {
        // Reassigned on every click, so getAudioDialog() below and in the coroutine return the
        // dialog from the latest click.
        this.fragment.audioDialog = z0.e.a.c.a.M(this.fragment);
        this.fragment.getAudioDialog().binding.setIcon(R.drawable.icon_language);
        this.fragment.getAudioDialog().binding.setTitle(this.fragment.p0().getString(R.string.audio_list));
        SeriesFullscreenVlcFragment seriesFullscreenVlcFragment = this.fragment;
        Context requireContext = this.fragment.p0();
        d1.s.c.k.d(requireContext, "requireContext()");
        List<AudioTrack> list = this.fragment.audioList;
        // A null audioList skips the setup and throws the uninitialized-property exception naming
        // audioList, so no dialog is shown.
        if (list != null) {
            seriesFullscreenVlcFragment.audioAdapter = new AudioTrackAdapter(requireContext, list);
            ListView listView = this.fragment.getAudioDialog().binding.popupListView;
            d1.s.c.k.d(listView, "audioDialog.binding.popupListView");
            // Set before the loop, which walks the tracks of the adapter just stored on the
            // fragment.
            listView.setAdapter(this.fragment.getAudioAdapter());
            this.fragment.getAudioAdapter().notifyDataSetChanged();
            int i = 0;
            for (AudioTrack audioTrack : this.fragment.getAudioAdapter().tracks) {
                int nextIndex = i + 1;
                if (i >= 0) {
                    // Compared against getAudioTrack() on each pass. Duplicate ids make the last
                    // match win and start one coroutine per match. For example, ids 1, 3 with
                    // current track 3 give position 1. An empty list or no match marks nothing.
                    if (audioTrack.id == this.fragment.getVlcPlayer().getAudioTrack()) {
                        this.fragment.getAudioAdapter().selectedPosition = i;
                        this.fragment.getAudioAdapter().notifyDataSetChanged();
                        LifecycleCoroutineScope lifecycleScope = q.c(this.fragment);
                        CoroutineDispatcher dispatcher = k0.a;
                        b1.a.q.a.A0(lifecycleScope, e1.a.i2.q.b, null, new VlcAudioSelectCoroutine(i, null, this), 2, null);
                    }
                    i = nextIndex;
                } else {
                    d1.o.h.q();
                    throw null;
                }
            }
            // The int argument is 2 here, different from the 0, 1 and 3 passed by the other click
            // classes.
            this.fragment.getAudioDialog().binding.popupListView.setOnItemClickListener(new TrackSelectListener(2, this));
            this.fragment.getAudioDialog().dialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioList");
        throw null;
    }
}
