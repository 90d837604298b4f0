package app.ui.fakestalker;

import app.data.model.Resource;

import com.melvetia.mytv.api.model.token.TokenJs;

import d1.n;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps an upstream flow so that every collector goes through ErrorFilterCollector first.
 */
public final class TokenFilterFlow implements e1.a.h2.b<Resource<? extends TokenJs>> {
    public final Flow upstream;

    public TokenFilterFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object a(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new ErrorFilterCollector(collector), continuation);
        // A suspended collect is passed back unchanged. Otherwise collection has finished and unit
        // is returned.
        if (collect == d1.q.n.a.COROUTINE_SUSPENDED) {
            return collect;
        }
        return n.a;
    }
}
