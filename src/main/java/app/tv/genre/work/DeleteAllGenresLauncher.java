/*
 * Second link in the delete-all chain, after the key listener and before DeleteAllGenresCoroutine,
 * which shows the prompt. When h runs, it gives b1.a.q.a.A0 its own p$ scope, q.b and a new
 * DeleteAllGenresCoroutine. As in the sibling classes, d clones the object around outer with the
 * given completion, and l runs h on the clone.
 */
package app.tv.genre.work;

import com.melvetia.mytv.ui.tv.fav.SelectTvGenreFragment$KeyListener;

import e1.a.a0;
import e1.a.i2.q;
import e1.a.k0;
import e1.a.w;

@d1.q.o.a.e(c = "com.melvetia.mytv.ui.tv.fav.SelectTvGenreFragment$keyListener$1$2", f = "SelectTvGenreFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllGenresLauncher extends d1.q.o.a.h implements d1.s.b.p {
    public a0 p$;
    public final SelectTvGenreFragment$KeyListener outer;

    @Override
    public final d1.q.e<d1.n> d(Object scope, d1.q.e<?> completion) {
        d1.s.c.k.e(completion, "completion");
        DeleteAllGenresLauncher coroutine = new DeleteAllGenresLauncher(this.outer, completion);
        coroutine.p$ = (a0) scope;
        return (d1.q.e<d1.n>) (d1.q.e) coroutine;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        return ((DeleteAllGenresLauncher) d(scope, (d1.q.e) continuation)).h(d1.n.a);
    }

    @Override
    public final Object h(Object result) {
        b1.a.q.a.q1(result);
        // The default dispatcher is read but not used
        w dispatcher = k0.a;
        // p$ is set only on copies made by d, so h must be reached through l or d rather than on
        // an instance built directly with the constructor.
        b1.a.q.a.A0(this.p$, q.b, null, new DeleteAllGenresCoroutine(this, null), 2, null);
        return d1.n.a;
    }

    public DeleteAllGenresLauncher(SelectTvGenreFragment$KeyListener keyListener, d1.q.e completion) {
        super(2, completion);
        this.outer = keyListener;
    }
}
