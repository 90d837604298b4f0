/*
 * Coroutine body that scrolls the VLC audio dialog's list to the row VlcAudioButtonClick matched
 * to the current track. The instance built by the click handler has a null completion; create
 * clones it with the completion it receives, and invoke runs create and then invokeSuspend on the
 * clone.
 */
package app.series.fullscreen.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class VlcAudioSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final int position;
    public final VlcAudioButtonClick parent;

    @Override
    public final Object invokeSuspend(Object obj) {
        b1.a.q.a.q1(obj);
        // The dialog is read through the fragment only when the body runs, so it is whatever
        // audioDialog holds at that moment. There is no suspension point, so the body finishes in
        // one call.
        this.parent.fragment.getAudioDialog().binding.popupListView.setSelection(this.position);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((VlcAudioSelectCoroutine) (Continuation) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public VlcAudioSelectCoroutine(int i, Continuation completion, VlcAudioButtonClick vlcAudioButtonClick) {
        super(2, completion);
        this.position = i;
        this.parent = vlcAudioButtonClick;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        d1.s.c.k.e(completion, "completion");
        // The clone keeps the same position and parent and records the received scope.
        VlcAudioSelectCoroutine coroutine = new VlcAudioSelectCoroutine(this.position, completion, this.parent);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
