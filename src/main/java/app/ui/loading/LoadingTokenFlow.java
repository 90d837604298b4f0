package app.ui.loading;

import app.data.model.Resource;

import com.melvetia.mytv.api.model.token.TokenJs;

/**
 * Routes each collector through LoadingStateCollector, which also receives the LoadingFragment
 * of the LoadingScope this flow holds.
 */
public final class LoadingTokenFlow implements e1.a.h2.b<Resource<? extends TokenJs>> {
    public final e1.a.h2.b upstream;
    public final LoadingScope $this_loadPlaylistLibrary;

    public LoadingTokenFlow(e1.a.h2.b upstream, LoadingScope loadingScope) {
        this.upstream = upstream;
        this.$this_loadPlaylistLibrary = loadingScope;
    }

    @Override
    public Object a(e1.a.h2.c collector, d1.q.e continuation) {
        Object collect = this.upstream.a(new LoadingStateCollector(collector, this.$this_loadPlaylistLibrary.this$0), continuation);
        // A suspended collect is passed back unchanged. Otherwise collection has finished and unit
        // is returned.
        if (collect == d1.q.n.a.COROUTINE_SUSPENDED) {
            return collect;
        }
        return d1.n.a;
    }
}
