package d1.s.b;

import kotlin.jvm.functions.Function3;

/** Forwarding interface: the shrunk name of kotlin.jvm.functions.Function3; invoke(p1, p2, p3) runs k(p1, p2, p3). */
public interface q extends Function3<Object, Object, Object, Object> {
    Object k(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return k(p1, p2, p3);
    }
}
