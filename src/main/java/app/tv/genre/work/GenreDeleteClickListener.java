/*
 * Confirm-button handler for deleting one TV category. It hands b1.a.q.a.A0 the value y0.p.q.c
 * gives for the fragment, k0.b and a new SelectGenreKeyCoroutine built from this listener, then
 * dismisses the dialog.
 */
package app.tv.genre.work;

import android.view.View;

import app.client.core.common.dialog.DialogHolder;

import e1.a.k0;

import y0.p.q;

public final class GenreDeleteClickListener implements View.OnClickListener {
    public final DialogHolder dialog;
    public final GenreDeleteCoroutine coroutineOwner;

    @Override
    public final void onClick(View view) {
        b1.a.q.a.A0(q.c(this.coroutineOwner.outer.listener.this$0), k0.b, null, new SelectGenreKeyCoroutine(this, null), 2, null);
        this.dialog.dialog.dismiss();
    }

    public GenreDeleteClickListener(GenreDeleteCoroutine genreDeleteCoroutine, DialogHolder dialogHolder) {
        this.coroutineOwner = genreDeleteCoroutine;
        this.dialog = dialogHolder;
    }
}
