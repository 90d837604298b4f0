/*
 * Click handler for a VodFullscreenVlcFragment with the same split as
 * SeriesFullscreenClickListener. Kind 0 only dismisses the exit dialog, kind 1 dismisses it and
 * then the fragment, and any other kind reaches throw null.
 */
package unnamed;

import android.view.View;

import com.melvetia.mytv.ui.vod.fullscreen.VodFullscreenVlcFragment;

public final class VodFullscreenClickListener implements View.OnClickListener {
   public final int kind;
   public final Object owner;

   public VodFullscreenClickListener(int kind, Object owner) {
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
            ((VodFullscreenVlcFragment)this.owner).getExitDialog().dialog.dismiss();
            ((VodFullscreenVlcFragment)this.owner).dismiss();
         }
      } else {
         ((VodFullscreenVlcFragment)this.owner).getExitDialog().dialog.dismiss();
      }
   }
}
