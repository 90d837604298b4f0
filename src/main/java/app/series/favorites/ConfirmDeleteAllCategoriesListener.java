/*
 * Handles the confirm press of the delete-all-categories dialog by handing a new CategoryRefresher
 * to A0. The scope comes from q.c on the outer object reached through three owner links.
 */
package app.series.favorites;

import android.view.View;

import app.client.core.common.dialog.DialogHolder;

import e1.a.k0;

import y0.p.q;

public final class ConfirmDeleteAllCategoriesListener implements View.OnClickListener {
   public final DialogHolder binding;
   public final ShowDeleteAllCategoriesDialog owner;

   @Override
   public final void onClick(View view) {
      b1.a.q.a.A0(q.c(this.owner.owner.owner.this$0), k0.b, null, new CategoryRefresher(this, null), 2, null);
      // Dismissal happens straight after the hand-off and does not wait for CategoryRefresher.
      this.binding.dialog.dismiss();
   }

   public ConfirmDeleteAllCategoriesListener(ShowDeleteAllCategoriesDialog owner, DialogHolder binding) {
      this.owner = owner;
      this.binding = binding;
   }
}
