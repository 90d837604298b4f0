package app.ui.loading;

import d1.s.c.k;

/**
 * Three-argument body on the loading flow. It passes the Throwable to k1.a.d.d.a and returns unit.
 */
@d1.q.o.a.e(c = "com.melvetia.mytv.ui.loading.LoadingFragment$onViewCreated$1$8", f = "LoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadingErrorLambda extends d1.q.o.a.h implements d1.s.b.q {
    public Throwable error;

    public LoadingErrorLambda(d1.q.e completion) {
        super(3, completion);
    }

    @Override
    public final Object k(Object collector, Object throwable, Object continuation) {
        e1.a.h2.c flowCollector = (e1.a.h2.c) collector;
        Throwable error = (Throwable) throwable;
        d1.q.e completion = (d1.q.e) continuation;
        k.e(flowCollector, "$this$create");
        k.e(error, "it");
        k.e(completion, "continuation");
        completion.c();
        d1.n unit = d1.n.a;
        b1.a.q.a.q1(unit);
        // Unlike the fake-stalker handler, this call has no k1.a.d.a() check guarding it.
        k1.a.d.d.a(error);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        b1.a.q.a.q1(result);
        Throwable error = this.error;
        k1.a.d.d.a(error);
        return d1.n.a;
    }
}
