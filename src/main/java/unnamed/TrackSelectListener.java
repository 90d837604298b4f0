/*
 * Applies the track picked in a track list dialog to its player and then closes that dialog. The
 * index says which owner type the listener was built with, and so which adapter, player and dialog
 * are used. Cases 0, 1, 4 and 5 reach the screen through owner.this$0, read a SubtitleTrack and
 * call selectTrack. Cases 2, 3, 6 and 7 reach it through the owner's fragment, read an AudioTrack
 * and call setAudioTrack or setSpuTrack. In each case the item is read and applied before the
 * dialog is dismissed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import app.player.track.AudioTrack;
import app.player.track.SubtitleTrack;
import app.series.fullscreen.dialog.AudioButtonClick;
import app.series.fullscreen.dialog.SubtitleButtonClick;
import app.series.fullscreen.dialog.VlcAudioButtonClick;
import app.series.fullscreen.dialog.VlcSubtitleButtonClick;
import app.vod.fullscreen.AudioClickListener;
import app.vod.fullscreen.SubtitleClickListener;
import app.vod.fullscreen.VlcAudioClickListener;
import app.vod.fullscreen.VlcSubtitleClickListener;

public final class TrackSelectListener implements AdapterView.OnItemClickListener {
    public final int index;

    public final Object owner;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (index) {
            case 0: {
                // The clicked position is used directly as an index into the adapter's items, so
                // that list must hold the rows in the order they are shown.
                SubtitleTrack item = ((SubtitleButtonClick) owner).owner.this$0.getSubtitleAdapter().items.get(position);

                ((SubtitleButtonClick) owner).owner.this$0.getPlayer().selectTrack(item.id);
                ((SubtitleButtonClick) owner).owner.this$0.getSubtitleDialog().dialog.dismiss();
                return;
            }

            case 1: {
                // The audio dialog here also holds SubtitleTrack items and uses the same
                // selectTrack call as case 0; only the adapter and dialog differ.
                SubtitleTrack item = ((AudioButtonClick) owner).owner.this$0.getAudioAdapter().items.get(position);

                ((AudioButtonClick) owner).owner.this$0.getPlayer().selectTrack(item.id);
                ((AudioButtonClick) owner).owner.this$0.getAudioDialog().dialog.dismiss();
                return;
            }

            case 2: {
                // The track's id is passed to setAudioTrack on the VLC player.
                AudioTrack item = ((VlcAudioButtonClick) owner).fragment.getAudioAdapter().items.get(position);

                ((VlcAudioButtonClick) owner).fragment.getVlcPlayer().setAudioTrack(item.id);
                ((VlcAudioButtonClick) owner).fragment.getAudioDialog().dialog.dismiss();
                return;
            }

            case 3: {
                // The subtitle list here holds AudioTrack items too, and the id goes to
                // setSpuTrack.
                AudioTrack item = ((VlcSubtitleButtonClick) owner).fragment.getSubtitleAdapter().items.get(position);

                ((VlcSubtitleButtonClick) owner).fragment.getVlcPlayer().setSpuTrack(item.id);
                ((VlcSubtitleButtonClick) owner).fragment.getSubtitleDialog().dialog.dismiss();
                return;
            }

            // Cases 4 to 7 repeat cases 0 to 3 step for step, with owner types from the vod
            // package instead of the series dialog package.
            case 4: {
                SubtitleTrack item = ((SubtitleClickListener) owner).owner.this$0.getSubtitleAdapter().items.get(position);

                ((SubtitleClickListener) owner).owner.this$0.getPlayer().selectTrack(item.id);
                ((SubtitleClickListener) owner).owner.this$0.getSubtitleDialog().dialog.dismiss();
                return;
            }

            case 5: {
                SubtitleTrack item = ((AudioClickListener) owner).owner.this$0.getAudioAdapter().items.get(position);

                ((AudioClickListener) owner).owner.this$0.getPlayer().selectTrack(item.id);
                ((AudioClickListener) owner).owner.this$0.getAudioDialog().dialog.dismiss();
                return;
            }

            case 6: {
                AudioTrack item = ((VlcAudioClickListener) owner).fragment.getAudioAdapter().items.get(position);

                ((VlcAudioClickListener) owner).fragment.getVlcPlayer().setAudioTrack(item.id);
                ((VlcAudioClickListener) owner).fragment.getAudioDialog().dialog.dismiss();
                return;
            }

            case 7: {
                AudioTrack item = ((VlcSubtitleClickListener) owner).fragment.getSubtitleAdapter().items.get(position);

                ((VlcSubtitleClickListener) owner).fragment.getVlcPlayer().setSpuTrack(item.id);
                ((VlcSubtitleClickListener) owner).fragment.getSubtitleDialog().dialog.dismiss();
                return;
            }

            // Any other index throws NullPointerException; a mismatched owner type fails with
            // ClassCastException on the first cast.
            default: throw null;
        }
    }

    public TrackSelectListener(int i, Object obj) {
        index = i;
        owner = obj;
    }
}
