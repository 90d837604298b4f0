package b1.a.q;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Forwarding class: the shrinker's merged bucket of static library functions; each member forwards to the real one. */
public final class a {
    private a() {
    }

    public static <T> KSerializer<T> l0(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
