package app.ui.fakestalker;

import app.data.model.Resource;

import com.melvetia.mytv.api.model.token.TokenJs;

import d1.n;

/**
 * Wraps an upstream flow so that every collector goes through ErrorFilterCollector first.
 */
public final class TokenFilterFlow implements e1.a.h2.b<Resource<? extends TokenJs>> {
    public final e1.a.h2.b upstream;

    public TokenFilterFlow(e1.a.h2.b upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object a(e1.a.h2.c collector, d1.q.e continuation) {
        Object collect = this.upstream.a(new ErrorFilterCollector(collector, this), continuation);
        // A suspended collect is passed back unchanged. Otherwise collection has finished and unit
        // is returned.
        if (collect == d1.q.n.a.COROUTINE_SUSPENDED) {
            return collect;
        }
        return n.a;
    }
}
