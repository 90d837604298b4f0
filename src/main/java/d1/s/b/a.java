package d1.s.b;

import kotlin.jvm.functions.Function0;

/** Forwarding interface: the shrunk name of kotlin.jvm.functions.Function0; invoke() runs a(). */
public interface a extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
