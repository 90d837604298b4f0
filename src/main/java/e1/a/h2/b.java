package e1.a.h2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Forwarding interface: the shrunk name of kotlinx.coroutines.flow.Flow; collect forwards to a. */
public interface b<T> extends Flow<T> {
    Object a(FlowCollector collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return a(collector, continuation);
    }
}
