package d1.s.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/** Forwarding class: the shrunk name of kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass, c = typeOf). */
public final class u {
    private u() {
    }

    public static KClass<?> a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KType c(Class<?> javaClass) {
        return Reflection.typeOf(javaClass);
    }
}
