package d1.s.b;

import kotlin.jvm.functions.Function3;

/** Forwarding interface: the shrunk name of kotlin.jvm.functions.Function3; invoke(p1, p2, p3) runs k(p1, p2, p3). */
public interface q<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R k(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return k(p1, p2, p3);
    }
}
