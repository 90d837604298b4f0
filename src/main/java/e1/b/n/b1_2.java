package e1.b.n;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Forwarding class: the shrunk holder of EMPTY_SERIALIZER_ARRAY. */
public final class b1_2 {
    public static final KSerializer<?>[] a = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private b1_2() {
    }
}
