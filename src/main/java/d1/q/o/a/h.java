package d1.q.o.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Forwarding base: the shrunk name of kotlin's SuspendLambda. The coroutine machinery's create
 * runs d and invokeSuspend runs h; the shrunk invoke (l) comes with d1.s.b.p.
 */
public abstract class h extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public h(int arity, Continuation completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract Continuation<Unit> d(Object value, Continuation<?> completion);

    public abstract Object h(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return d(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return h(result);
    }
}
