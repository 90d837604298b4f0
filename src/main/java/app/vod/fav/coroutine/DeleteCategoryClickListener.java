/*
 * Handles the confirm button of the single-category delete dialog that
 * DeleteCategoryDialogCoroutine shows: a click passes a new SelectCategoryKeyCoroutine holding
 * this listener to b1.a.q.a.A0, with k0.b and q.c of action.outer.owner.this$0, and then dismisses
 * the dialog; the category stays reachable as action.category.
 */
package app.vod.fav.coroutine;

import android.view.View;

import app.client.core.common.dialog.DialogHolder;

import e1.a.k0;

import y0.p.q;

public final class DeleteCategoryClickListener implements View.OnClickListener {
	public final DeleteCategoryDialogCoroutine action;
	public final DialogHolder dialog;

	public DeleteCategoryClickListener(DeleteCategoryDialogCoroutine action, DialogHolder dialog) {
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		final DeleteCategoryDialogCoroutine action = this.action;
		b1.a.q.a.A0(q.c(action.outer.owner.this$0), k0.b, null, new SelectCategoryKeyCoroutine(this, null), 2, null);
		this.dialog.dialog.dismiss();
	}
}
