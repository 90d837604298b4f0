/*
 * Click handler for a SeriesFullscreenFragment. Kind 0 only dismisses the fragment's exit dialog,
 * while kind 1 dismisses the dialog and then the fragment itself; any other kind reaches throw
 * null.
 */
package unnamed;

import android.view.View;

import com.melvetia.mytv.ui.series.fullscreen.SeriesFullscreenFragment;

public final class SeriesFullscreenClickListener implements View.OnClickListener {
   /**
    * 0 leaves the fragment open after the dialog closes, and 1 closes both.
    */
   public final int kind;
   public final Object owner;

   public SeriesFullscreenClickListener(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         } else {
            // Dismiss the dialog and close the fullscreen fragment
            ((SeriesFullscreenFragment)this.owner).getExitDialog().dialog.dismiss();
            ((SeriesFullscreenFragment)this.owner).dismiss();
         }
      } else {
         ((SeriesFullscreenFragment)this.owner).getExitDialog().dialog.dismiss();
      }
   }
}
