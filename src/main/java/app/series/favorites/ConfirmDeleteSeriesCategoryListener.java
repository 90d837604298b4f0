/*
 * Handles the confirm press of the delete-one-category dialog by handing a new
 * DeleteSeriesCategoryJob to A0. The scope comes from q.c on the object reached through
 * owner.outer.this$0.
 */
package app.series.favorites;

import android.view.View;

import app.client.core.common.dialog.DialogHolder;

import e1.a.k0;

import y0.p.q;

public final class ConfirmDeleteSeriesCategoryListener implements View.OnClickListener {
   public final DialogHolder binding;
   public final ShowDeleteSeriesCategoryDialog coroutine;

   @Override
   public final void onClick(View view) {
      b1.a.q.a.A0(q.c(this.coroutine.owner.outer.this$0), k0.b, null, new DeleteSeriesCategoryJob(this, null), 2, null);
      // The dialog closes right after the hand-off, without waiting for the job to finish.
      this.binding.dialog.dismiss();
   }

   public ConfirmDeleteSeriesCategoryListener(ShowDeleteSeriesCategoryDialog coroutine, DialogHolder binding) {
      this.coroutine = coroutine;
      this.binding = binding;
   }
}
