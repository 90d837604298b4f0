/*
 * Shows the prompt asking to delete all categories. h fetches a DialogHolder for the fragment two
 * outer levels up, sets the message from a string resource, shows the dialog and wires both
 * buttons. d and l follow a fixed pattern: d builds a fresh copy that shares outer and stores the
 * scope in p$, and l runs h on that copy.
 */
package app.tv.genre.work;

import app.client.core.common.dialog.DialogHolder;

import e1.a.a0;

import unnamed.ClickActionListener;

@d1.q.o.a.e(c = "com.melvetia.mytv.ui.tv.fav.SelectTvGenreFragment$keyListener$1$2$1", f = "SelectTvGenreFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllGenresCoroutine extends d1.q.o.a.h implements d1.s.b.p {
    public a0 p$;
    public final DeleteAllGenresLauncher outer;

    @Override
    public final d1.q.e<d1.n> d(Object scope, d1.q.e<?> completion) {
        d1.s.c.k.e(completion, "completion");
        DeleteAllGenresCoroutine coroutine = new DeleteAllGenresCoroutine(this.outer, completion);
        coroutine.p$ = (a0) scope;
        return (d1.q.e<d1.n>) (d1.q.e) coroutine;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        return ((DeleteAllGenresCoroutine) d(scope, (d1.q.e) continuation)).h(d1.n.a);
    }

    @Override
    public final Object h(Object result) {
        // The incoming result goes to b1.a.q.a.q1 before any dialog work starts.
        b1.a.q.a.q1(result);
        DialogHolder dialogHolder = z0.e.a.c.a.b(this.outer.outer.this$0);
        dialogHolder.binding.setMessage(this.outer.outer.this$0.p0().getString(com.melvetia.mytv.R.string.ask_delete_all_categories));
        dialogHolder.dialog.show();
        dialogHolder.binding.cancelButton.setOnClickListener(new ClickActionListener(4, (Object) dialogHolder));
        // Passing this lets the confirm listener reach the fragment through outer.outer.this$0.
        dialogHolder.binding.confirmButton.setOnClickListener(new DeleteAllGenresClickListener(this, dialogHolder));
        return d1.n.a;
    }

    public DeleteAllGenresCoroutine(DeleteAllGenresLauncher launcher, d1.q.e completion) {
        super(2, completion);
        this.outer = launcher;
    }
}
