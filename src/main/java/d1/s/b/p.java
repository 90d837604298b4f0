package d1.s.b;

import kotlin.jvm.functions.Function2;

/** Forwarding interface: the shrunk name of kotlin.jvm.functions.Function2; invoke(p1, p2) runs l(p1, p2). */
public interface p extends Function2<Object, Object, Object> {
    Object l(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return l(p1, p2);
    }
}
