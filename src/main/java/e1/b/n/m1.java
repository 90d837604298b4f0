package e1.b.n;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Forwarding class: the shrunk name of kotlinx.serialization.internal.StringSerializer. */
public final class m1 {
    public static final KSerializer<String> b = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    private m1() {
    }
}
