/*
 * Coroutine body that scrolls the VLC fragment's subtitle picker to the row found by
 * VlcSubtitleClickListener. d produces a copy with a completion and a scope, h performs the scroll
 * when resumed, and l carries out the same step directly. The dialog is read through
 * listener.fragment when the body runs, so the subtitleDialog current at that moment is the one
 * scrolled.
 */
package app.vod.fullscreen;

import d1.n;
import d1.s.b.p;

import kotlinx.coroutines.CoroutineScope;

public final class VlcSubtitleSelectContinuation extends d1.q.o.a.h implements p<Object, Object, Object> {
    /**
     * Written only by d on the copy it returns. It stays null on the instance the listener
     * constructs.
     */
    public CoroutineScope scope;
    public final VlcSubtitleClickListener listener;
    /**
     * Row index of the matched subtitle track, fixed in the constructor. For example, 1 is the
     * second row.
     */
    public final int position;

    public VlcSubtitleSelectContinuation(int position, kotlin.coroutines.Continuation completion, VlcSubtitleClickListener listener) {
        super(2, completion);
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> d(Object obj, kotlin.coroutines.Continuation<?> completion) {
        d1.s.c.k.e(completion, "completion");
        // The copy keeps this position and listener. The original instance is not changed.
        VlcSubtitleSelectContinuation continuation = new VlcSubtitleSelectContinuation(position, completion, listener);
        continuation.scope = (CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) continuation;
    }

    // Same work as d(...) followed by h(...), without keeping a new instance.
    @Override
    public final Object l(Object obj, Object cont) {
        kotlin.Unit unit = n.a;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) cont;
        d1.s.c.k.e(completion, "completion");
        int position = this.position;
        VlcSubtitleClickListener listener = this.listener;
        completion.getContext();
        CoroutineScope scope = (CoroutineScope) obj;
        b1.a.q.a.q1(unit);
        listener.fragment.getSubtitleDialog().binding.popupListView.setSelection(position);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        b1.a.q.a.q1(result);
        // ListView.setSelection uses position as an adapter index, so 0 points at the first
        // subtitle row.
        listener.fragment.getSubtitleDialog().binding.popupListView.setSelection(position);
        return n.a;
    }
}
