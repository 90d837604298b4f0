/*
 * Continuation object for NullFilterFlow.b: h stores the value it is resumed with in result, flags
 * label, and re-enters parent.b with this object as the continuation.
 */
package app.seriesinfo.player;

@d1.q.o.a.e(c = "com.melvetia.mytv.ui.series.seriesinfo.SeriesInfoFragment$onViewCreated$4$invokeSuspend$$inlined$filter$1$2", f = "SeriesInfoFragment.kt", l = {135}, m = "emit")
public final class SeasonFilterEmitContinuation extends d1.q.o.a.c {
    public final NullFilterFlow parent;
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object spill5;
    public Object spill6;
    public Object spill7;
    public Object result;
    public int label;

    public SeasonFilterEmitContinuation(NullFilterFlow collector, d1.q.e continuation) {
        super(continuation);
        parent = collector;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative but keeps its low bits, so label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label = (label | Integer.MIN_VALUE);
        return parent.b(null, this);
    }
}
