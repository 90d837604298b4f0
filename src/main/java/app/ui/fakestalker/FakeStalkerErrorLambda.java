package app.ui.fakestalker;

import d1.n;
import d1.s.b.q;
import d1.s.c.k;

/**
 * Three-argument body attached to the fake-token flow. It only logs the Throwable and returns
 * unit.
 */
@d1.q.o.a.e(c = "com.melvetia.mytv.ui.FakeStalkerFragment$onViewCreated$1$4$3", f = "FakeStalkerFragment.kt", l = {}, m = "invokeSuspend")
public final class FakeStalkerErrorLambda extends d1.q.o.a.h implements q {
    public Throwable error;

    public FakeStalkerErrorLambda(d1.q.e completion) {
        super(3, completion);
    }

    @Override
    public final Object k(Object collector, Object throwable, Object continuation) {
        n unit = n.a;
        e1.a.h2.c flowCollector = (e1.a.h2.c) collector;
        Throwable error = (Throwable) throwable;
        d1.q.e completion = (d1.q.e) continuation;
        k.e(flowCollector, "$this$create");
        k.e(error, "it");
        k.e(completion, "continuation");
        completion.c();
        b1.a.q.a.q1(unit);
        // The message is built and logged only when k1.a.d.a() is positive, so no string is
        // formatted otherwise.
        if (k1.a.d.a() > 0) {
            // String.valueOf turns a null error into the text "null" instead of throwing.
            String message = String.valueOf(error);
            Object[] args = new Object[0];
            k1.a.d.d.b(null, message, args);
        }
        return unit;
    }

    @Override
    public final Object h(Object result) {
        b1.a.q.a.q1(result);
        Throwable error = this.error;
        if (k1.a.d.a() > 0) {
            String message = String.valueOf(error);
            Object[] args = new Object[0];
            k1.a.d.d.b(null, message, args);
        }
        return n.a;
    }
}
