package d1.s.b;

import kotlin.jvm.functions.Function1;

/** Forwarding interface: the shrunk name of kotlin.jvm.functions.Function1; invoke(p) runs m(p). */
public interface l<P1, R> extends Function1<P1, R> {
    R m(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return m(p1);
    }
}
