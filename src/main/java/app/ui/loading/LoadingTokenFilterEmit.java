package app.ui.loading;

@d1.q.o.a.e(c = "com.melvetia.mytv.ui.loading.LoadingFragment$onViewCreated$1$invokeSuspend$$inlined$filter$2$2", f = "LoadingFragment.kt", l = {141}, m = "emit")
public final class LoadingTokenFilterEmit extends d1.q.o.a.c {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public final LoadingProgressCollector this$0;

    public LoadingTokenFilterEmit(LoadingProgressCollector loadingProgressCollector, d1.q.e completion) {
        super(completion);
        this.this$0 = loadingProgressCollector;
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
