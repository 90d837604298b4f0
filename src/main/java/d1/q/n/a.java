package d1.q.n;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Forwarding class: the shrunk name of kotlin.coroutines.intrinsics (COROUTINE_SUSPENDED). */
public final class a {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a() {
    }
}
