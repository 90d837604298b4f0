/*
 * Handles the two buttons of a SeriesFullscreenVlcFragment's player exit dialog: index 0 only
 * closes the dialog, while index 1 closes it and then dismisses the fragment itself.
 */
package unnamed;

import android.view.View;

import com.melvetia.mytv.ui.series.fullscreen.SeriesFullscreenVlcFragment;

public final class SeriesFullscreenClickListener2 implements View.OnClickListener {
    public final int index;
    public final Object fragment;

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0: 
                ((SeriesFullscreenVlcFragment) fragment).getPlayerExitDialog().dialog.dismiss();
                return;
            case 1: 
                ((SeriesFullscreenVlcFragment) fragment).getPlayerExitDialog().dialog.dismiss();
                ((SeriesFullscreenVlcFragment) fragment).dismiss();
                return;
            default: 
                // Any other index throws NullPointerException, as throw null does.
                throw null;
        }
    }

    public SeriesFullscreenClickListener2(int i, Object obj) {
        index = i;
        fragment = obj;
    }
}
