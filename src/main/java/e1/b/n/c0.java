package e1.b.n;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Forwarding class: the shrunk name of kotlinx.serialization.internal.IntSerializer. */
public final class c0 {
    public static final KSerializer<Integer> b = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);

    private c0() {
    }
}
