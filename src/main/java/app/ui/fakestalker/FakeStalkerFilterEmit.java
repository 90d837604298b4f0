package app.ui.fakestalker;

/**
 * Continuation for ErrorFilterCollector's emit. The L$ fields keep emit's locals across its
 * suspension point.
 */
@d1.q.o.a.e(c = "com.melvetia.mytv.ui.FakeStalkerFragment$onViewCreated$1$4$invokeSuspend$$inlined$filter$1$2", f = "FakeStalkerFragment.kt", l = {146}, m = "emit")
public final class FakeStalkerFilterEmit extends d1.q.o.a.c {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public final ErrorFilterCollector this$0;

    public FakeStalkerFilterEmit(ErrorFilterCollector errorFilterCollector, d1.q.e completion) {
        super(completion);
        this.this$0 = errorFilterCollector;
    }

    @Override
    public final Object h(Object result) {
        // The resumed value is kept here so emit can read it after re-entry.
        this.result = result;
        // Marks this continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
