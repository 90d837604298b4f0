/*
 * Asks before deleting a single TV category. h gets a DialogHolder for the fragment reached
 * through outer.listener.this$0, sets the delete-category message, shows the dialog and attaches
 * the cancel and confirm listeners. The GenreItem rides along unchanged: d copies it into each
 * fresh instance, and the confirm listener can reach it through coroutineOwner.
 */
package app.tv.genre.work;

import app.client.core.common.dialog.DialogHolder;

import com.melvetia.mytv.api.model.genre.GenreItem;

import e1.a.a0;

import unnamed.ClickActionListener;

@d1.q.o.a.e(c = "com.melvetia.mytv.ui.tv.fav.SelectTvGenreFragment$keyListener$1$1$1", f = "SelectTvGenreFragment.kt", l = {}, m = "invokeSuspend")
public final class GenreDeleteCoroutine extends d1.q.o.a.h implements d1.s.b.p {
    public final GenreItem genre;
    public a0 p$;
    public final FavGenreKeyToggle outer;

    @Override
    public final d1.q.e<d1.n> d(Object scope, d1.q.e<?> completion) {
        d1.s.c.k.e(completion, "completion");
        // genre must be passed on here, or the copy that l runs would lose the item.
        GenreDeleteCoroutine coroutine = new GenreDeleteCoroutine(this.outer, this.genre, completion);
        coroutine.p$ = (a0) scope;
        return (d1.q.e<d1.n>) (d1.q.e) coroutine;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        return ((GenreDeleteCoroutine) d(scope, (d1.q.e) continuation)).h(d1.n.a);
    }

    @Override
    public final Object h(Object result) {
        // b1.a.q.a.q1 receives the result first, before the dialog is touched.
        b1.a.q.a.q1(result);
        DialogHolder dialogHolder = z0.e.a.c.a.b(this.outer.listener.this$0);
        dialogHolder.binding.setMessage(this.outer.listener.this$0.p0().getString(com.melvetia.mytv.R.string.ask_delete_tv_category));
        dialogHolder.dialog.show();
        dialogHolder.binding.cancelButton.setOnClickListener(new ClickActionListener(3, (Object) dialogHolder));
        dialogHolder.binding.confirmButton.setOnClickListener(new GenreDeleteClickListener(this, dialogHolder));
        return d1.n.a;
    }

    public GenreDeleteCoroutine(FavGenreKeyToggle keyToggle, GenreItem genreItem, d1.q.e completion) {
        super(2, completion);
        this.outer = keyToggle;
        this.genre = genreItem;
    }
}
