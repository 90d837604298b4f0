/*
 * Opens the subtitle track picker of SeriesFullscreenFragment. Each click stores the result of M
 * in the fragment's subtitleDialog field and sets its icon and title. It then binds a
 * SubtitleTrackAdapter over the fragment's subtitleList to the dialog's popupListView and marks
 * the row whose id equals the player's selected track of type 3. The adapter's selectedPosition is
 * set here, while scrolling to that row is passed to a SubtitleSelectCoroutine, which reads the
 * dialog back through the fragment. Row clicks go to a TrackSelectListener, and then the dialog is
 * shown.
 */
package app.series.fullscreen.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.melvetia.mytv.R;
import com.melvetia.mytv.ui.series.fullscreen.SeriesFullscreenFragment;

import e1.a.k0;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import y0.p.q;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.player.track.SubtitleTrack;
import app.player.track.adapter.SubtitleTrackAdapter;
import unnamed.TrackSelectListener;

public final class SubtitleButtonClick implements View.OnClickListener {
    /**
     * Reaches the fragment through this$0; SubtitleSelectCoroutine uses the same chain through its
     * parent field.
     */
    public final SeriesFullscreenFragment.TrackButtonsSetup owner;

    public SubtitleButtonClick(SeriesFullscreenFragment.TrackButtonsSetup setup) {
        this.owner = setup;
    }

    @Override
    public final void onClick(View view) {
        // Reassigned on every click, so later reads through getSubtitleDialog(), including the one
        // in SubtitleSelectCoroutine, see the dialog from the latest click.
        this.owner.this$0.subtitleDialog = z0.e.a.c.a.M(this.owner.this$0);
        this.owner.this$0.getSubtitleDialog().binding.setIcon(R.drawable.icon_subtitle);
        this.owner.this$0.getSubtitleDialog().binding.setTitle(this.owner.this$0.p0().getString(R.string.subtitle_list));
        SeriesFullscreenFragment seriesFullscreenFragment = this.owner.this$0;
        Context requireContext = this.owner.this$0.p0();
        d1.s.c.k.d(requireContext, "requireContext()");
        List<SubtitleTrack> list = this.owner.this$0.subtitleList;
        // A null subtitleList skips the setup and throws the uninitialized-property exception
        // naming subtitleList, so no dialog is shown.
        if (list != null) {
            seriesFullscreenFragment.subtitleAdapter = new SubtitleTrackAdapter(requireContext, list);
            ListView listView = this.owner.this$0.getSubtitleDialog().binding.popupListView;
            d1.s.c.k.d(listView, "subtitleDialog.binding.popupListView");
            // Set before the loop, because the loop walks the tracks of the adapter that was just
            // stored on the fragment.
            listView.setAdapter(this.owner.this$0.getSubtitleAdapter());
            this.owner.this$0.getSubtitleAdapter().notifyDataSetChanged();
            int i = 0;
            for (SubtitleTrack subtitleTrack : this.owner.this$0.getSubtitleAdapter().tracks) {
                int nextIndex = i + 1;
                if (i >= 0) {
                    // Every matching row overwrites selectedPosition and starts its own coroutine,
                    // so with duplicate ids the last match wins. For example, ids 2, 4 with
                    // selected id 4 give position 1. An empty list or no match leaves nothing
                    // marked.
                    if (subtitleTrack.id == this.owner.this$0.getMediaPlayer().getSelectedTrack(3)) {
                        this.owner.this$0.getSubtitleAdapter().selectedPosition = i;
                        this.owner.this$0.getSubtitleAdapter().notifyDataSetChanged();
                        LifecycleCoroutineScope lifecycleScope = q.c(this.owner.this$0);
                        CoroutineDispatcher dispatcher = k0.a;
                        b1.a.q.a.A0(lifecycleScope, e1.a.i2.q.b, null, new SubtitleSelectCoroutine(i, null, this), 2, null);
                    }
                    i = nextIndex;
                } else {
                    d1.o.h.q();
                    throw null;
                }
            }
            // The int argument is 0 here; the audio, VLC audio and VLC subtitle click classes pass
            // 1, 2 and 3.
            this.owner.this$0.getSubtitleDialog().binding.popupListView.setOnItemClickListener(new TrackSelectListener(0, this));
            this.owner.this$0.getSubtitleDialog().dialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subtitleList");
        throw null;
    }
}
