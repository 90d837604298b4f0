package app.vod.fullscreen;

import d1.n;
import d1.s.b.p;

import e1.a.a0;

/**
 * Coroutine body that scrolls the subtitle dialog's list to one track's row. SubtitleClickListener
 * launches one per matching track.
 */
public final class SubtitleSelectContinuation extends d1.q.o.a.h implements p {
    public a0 scope;
    public final SubtitleClickListener listener;
    public final int position;

    public SubtitleSelectContinuation(int position, d1.q.e completion, SubtitleClickListener listener) {
        super(2, completion);
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final d1.q.e<n> d(Object obj, d1.q.e<?> completion) {
        d1.s.c.k.e(completion, "completion");
        SubtitleSelectContinuation continuation = new SubtitleSelectContinuation(position, completion, listener);
        continuation.scope = (a0) obj;
        return (d1.q.e<n>) (d1.q.e) continuation;
    }

    // Same work as d(...) followed by h(...), without keeping a new instance.
    @Override
    public final Object l(Object obj, Object cont) {
        n unit = n.a;
        d1.q.e completion = (d1.q.e) cont;
        d1.s.c.k.e(completion, "completion");
        int position = this.position;
        SubtitleClickListener listener = this.listener;
        completion.c();
        a0 scope = (a0) obj;
        b1.a.q.a.q1(unit);
        listener.owner.this$0.getSubtitleDialog().binding.popupListView.setSelection(position);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        b1.a.q.a.q1(result);
        // The dialog is read from the fragment when this runs, so a newer click's dialog is the
        // one scrolled.
        listener.owner.this$0.getSubtitleDialog().binding.popupListView.setSelection(position);
        return n.a;
    }
}
