package d1.s.b;

import kotlin.jvm.functions.Function0;

/** Forwarding interface: the shrunk name of kotlin.jvm.functions.Function0; invoke() runs a(). */
public interface a<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
