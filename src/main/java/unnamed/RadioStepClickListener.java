/*
 * Moves a RadioFragment's selection by one step on click: index 0 passes +1 and index 1 passes -1
 * to RadioFragment.moveSelection.
 */
package unnamed;

import android.view.View;

import com.melvetia.mytv.ui.radio.RadioFragment;

public final class RadioStepClickListener implements View.OnClickListener {
    public final int index;
    public final Object fragment;

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0: 
                RadioFragment.moveSelection((RadioFragment) fragment, 1);
                return;
            case 1: 
                RadioFragment.moveSelection((RadioFragment) fragment, -1);
                return;
            default: 
                // Any other index throws NullPointerException.
                throw null;
        }
    }

    public RadioStepClickListener(int i, Object obj) {
        index = i;
        fragment = obj;
    }
}
