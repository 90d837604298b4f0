package app.ui.loading;

import app.data.model.Resource;

import com.melvetia.mytv.api.model.profile.ProfileJs;

/**
 * Routes each collector through LoadingProgressCollector, which also receives the LoadingFragment
 * of the LoadingScope this flow holds.
 */
public final class LoadingProfileFlow implements e1.a.h2.b<Resource<? extends ProfileJs>> {
    public final e1.a.h2.b upstream;
    public final LoadingScope $this_workContinuation;

    public LoadingProfileFlow(e1.a.h2.b upstream, LoadingScope loadingScope) {
        this.upstream = upstream;
        this.$this_workContinuation = loadingScope;
    }

    @Override
    public Object a(e1.a.h2.c collector, d1.q.e continuation) {
        Object collect = this.upstream.a(new LoadingProgressCollector(collector, this.$this_workContinuation.this$0), continuation);
        // A suspended collect is passed back unchanged. Otherwise collection has finished and unit
        // is returned.
        if (collect == d1.q.n.a.COROUTINE_SUSPENDED) {
            return collect;
        }
        return d1.n.a;
    }
}
