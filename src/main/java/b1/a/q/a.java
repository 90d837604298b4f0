package b1.a.q;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Forwarding class: the shrinker's merged bucket of static library functions; each member forwards to the real one. */
public final class a {
    private a() {
    }

    public static <T> KSerializer<T> l0(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job A0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object unused) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** Json(from, builderAction) with its default mask: bit 0 takes Json.Default as from. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Json g(Json from, Function1 builderAction, int mask) {
        return JsonKt.Json((mask & 1) != 0 ? Json.Default : from, builderAction);
    }

    public static KSerializer<Object> Y0(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }

    public static <T> Flow<T> c0(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** lazy(initializer). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.Lazy B0(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** ResultKt.throwOnFailure: rethrows a failed coroutine step's exception. */
    public static void q1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** threetenbp's Jdk8Methods.requireNonNull. */
    public static <T> T M0(T value, String parameterName) {
        return org.threeten.bp.jdk8.Jdk8Methods.requireNonNull(value, parameterName);
    }

    /** threetenbp's Jdk8Methods.floorDiv. */
    public static long Y(long a, long b) {
        return org.threeten.bp.jdk8.Jdk8Methods.floorDiv(a, b);
    }

    /** threetenbp's Jdk8Methods.floorMod. */
    public static int a0(long a, int b) {
        return org.threeten.bp.jdk8.Jdk8Methods.floorMod(a, b);
    }
}
