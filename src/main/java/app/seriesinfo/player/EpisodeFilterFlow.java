package app.seriesinfo.player;

import com.tv.app.data.local.entity.EpisodeSelection;

import d1.n;

public final class EpisodeFilterFlow implements e1.a.h2.b<EpisodeSelection> {
    public final e1.a.h2.b upstream;

    public EpisodeFilterFlow(e1.a.h2.b upstream) {
        this.upstream = upstream;
    }

    /**
     * @return {@code COROUTINE_SUSPENDED} if collection suspended, otherwise {@link n#a}.
     */
    @Override
    public Object a(e1.a.h2.c collector, d1.q.e p1) {
        // Each collection wraps the downstream collector in a new NullFilterFlow, so upstream
        // values reach it only through that wrapper.
        Object result = upstream.a(new NullFilterFlow(collector, this), p1);
        // checks to see if the function has suspended
        if (result == d1.q.n.a.COROUTINE_SUSPENDED) {
            return result;
        }
        return n.a;
    }
}
