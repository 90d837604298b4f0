/*
 * Confirm-button handler for the delete-all prompt. It reaches the fragment through the
 * coroutine's outer chain and hands the follow-up work to b1.a.q.a.A0.
 */
package app.tv.genre.work;

import android.view.View;

import app.client.core.common.dialog.DialogHolder;

import e1.a.k0;

import y0.p.q;

public final class DeleteAllGenresClickListener implements View.OnClickListener {
    public final DialogHolder dialog;
    public final DeleteAllGenresCoroutine coroutineOwner;

    @Override
    public final void onClick(View view) {
        // The new FavGenreRefresh is handed off first, and only then is the dialog closed within
        // this same click.
        b1.a.q.a.A0(q.c(this.coroutineOwner.outer.outer.this$0), k0.b, null, new FavGenreRefresh(this, null), 2, null);
        this.dialog.dialog.dismiss();
    }

    public DeleteAllGenresClickListener(DeleteAllGenresCoroutine deleteAllGenresCoroutine, DialogHolder dialogHolder) {
        this.coroutineOwner = deleteAllGenresCoroutine;
        this.dialog = dialogHolder;
    }
}
