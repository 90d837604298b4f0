/*
 * Opens the subtitle track picker of SeriesFullscreenVlcFragment. Each click stores the result of
 * M in the fragment's subtitleDialog field and sets its icon and title. It then binds an
 * AudioTrackAdapter over the fragment's subtitleList to the dialog's popupListView and marks the
 * row whose id equals the VLC player's current SPU track. The adapter's selectedPosition is set
 * here, while scrolling to that row is passed to a VlcSubtitleSelectCoroutine. Row clicks go to a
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

public final class VlcSubtitleButtonClick implements View.OnClickListener {
    /**
     * Held directly; VlcSubtitleSelectCoroutine reaches the subtitle dialog through this field.
     */
    public final SeriesFullscreenVlcFragment fragment;

    public VlcSubtitleButtonClick(SeriesFullscreenVlcFragment seriesFullscreenVlcFragment) {
        this.fragment = seriesFullscreenVlcFragment;
    }

    @Override
    public final void onClick(View view) {
        // Reassigned on every click, so getSubtitleDialog() below and in the coroutine return the
        // dialog from the latest click.
        this.fragment.subtitleDialog = z0.e.a.c.a.M(this.fragment);
        this.fragment.getSubtitleDialog().binding.setIcon(R.drawable.icon_subtitle);
        this.fragment.getSubtitleDialog().binding.setTitle(this.fragment.p0().getString(R.string.subtitle_list));
        SeriesFullscreenVlcFragment seriesFullscreenVlcFragment = this.fragment;
        Context requireContext = this.fragment.p0();
        d1.s.c.k.d(requireContext, "requireContext()");
        List<AudioTrack> list = this.fragment.subtitleList;
        // A null subtitleList skips the setup and throws the uninitialized-property exception
        // naming subtitleList, so no dialog is shown.
        if (list != null) {
            seriesFullscreenVlcFragment.subtitleAdapter = new AudioTrackAdapter(requireContext, list);
            ListView listView = this.fragment.getSubtitleDialog().binding.popupListView;
            d1.s.c.k.d(listView, "subtitleDialog.binding.popupListView");
            // Set before the loop, which walks the tracks of the adapter just stored on the
            // fragment.
            listView.setAdapter(this.fragment.getSubtitleAdapter());
            this.fragment.getSubtitleAdapter().notifyDataSetChanged();
            int i = 0;
            for (AudioTrack audioTrack : this.fragment.getSubtitleAdapter().tracks) {
                int nextIndex = i + 1;
                if (i >= 0) {
                    // Compared against getSpuTrack() on each pass. Duplicate ids make the last
                    // match win and start one coroutine per match. For example, ids 0, 6, 8 with
                    // current track 0 give position 0. An empty list or no match leaves nothing
                    // marked.
                    if (audioTrack.id == this.fragment.getVlcPlayer().getSpuTrack()) {
                        this.fragment.getSubtitleAdapter().selectedPosition = i;
                        this.fragment.getSubtitleAdapter().notifyDataSetChanged();
                        LifecycleCoroutineScope lifecycleScope = q.c(this.fragment);
                        CoroutineDispatcher dispatcher = k0.a;
                        b1.a.q.a.A0(lifecycleScope, e1.a.i2.q.b, null, new VlcSubtitleSelectCoroutine(i, null, this), 2, null);
                    }
                    i = nextIndex;
                } else {
                    d1.o.h.q();
                    throw null;
                }
            }
            // The int argument is 3 here, different from the 0, 1 and 2 passed by the other click
            // classes.
            this.fragment.getSubtitleDialog().binding.popupListView.setOnItemClickListener(new TrackSelectListener(3, this));
            this.fragment.getSubtitleDialog().dialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subtitleList");
        throw null;
    }
}
