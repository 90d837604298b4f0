package d1.o;

import kotlin.collections.CollectionsKt;

/** Forwarding class: the shrunk name of kotlin.collections.CollectionsKt (q = throwIndexOverflow). */
public final class h {
    private h() {
    }

    public static void q() {
        CollectionsKt.throwIndexOverflow();
    }
}
