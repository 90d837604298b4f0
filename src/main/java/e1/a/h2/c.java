package e1.a.h2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Forwarding interface: the shrunk name of kotlinx.coroutines.flow.FlowCollector; emit forwards to b. */
public interface c extends FlowCollector<Object> {
    Object b(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return b(value, continuation);
    }
}
