package d1.s.b;

import kotlin.jvm.functions.Function2;

/** Forwarding interface: the shrunk name of kotlin.jvm.functions.Function2; invoke(p1, p2) runs l(p1, p2). */
public interface p<P1, P2, R> extends Function2<P1, P2, R> {
    R l(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return l(p1, p2);
    }
}
