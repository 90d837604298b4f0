package d1.x;

import kotlin.text.StringsKt;

/** Forwarding class: the shrunk name of kotlin.text.StringsKt (f = equals with ignoreCase, E = substringAfter). */
public final class h {
    private h() {
    }

    public static boolean f(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String E(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }
}
