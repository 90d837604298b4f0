package d1.x;

import kotlin.text.StringsKt;

/** Forwarding class: the shrunk name of kotlin.text.StringsKt (f = equals with ignoreCase, E = substringAfter). */
public final class h {
    private h() {
    }

    public static boolean f(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** equals with its default mask (bit 1 leaves ignoreCase false). */
    public static boolean g(String first, String second, boolean ignoreCase, int mask) {
        return StringsKt.equals(first, second, (mask & 2) == 0 && ignoreCase);
    }

    public static String E(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }
}
