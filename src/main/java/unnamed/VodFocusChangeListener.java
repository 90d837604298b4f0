/*
 * Copies a view's focus state into a VodFragment flag. Kind 0 writes hasMorePages and kind 1
 * writes searchActive; the flag is true while the view has focus and false once it loses it. Other
 * kinds reach throw null.
 */
package unnamed;

import android.view.View;

import com.melvetia.mytv.ui.vod.VodFragment;

public final class VodFocusChangeListener implements View.OnFocusChangeListener {
   public final int kind;
   public final Object owner;

   public VodFocusChangeListener(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         } else {
            ((VodFragment)this.owner).searchActive = hasFocus;
         }
      } else {
         ((VodFragment)this.owner).hasMorePages = hasFocus;
      }
   }
}
