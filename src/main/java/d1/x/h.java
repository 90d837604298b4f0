package d1.x;

import kotlin.text.StringsKt;

/** Forwarding class: the shrunk name of kotlin.text.StringsKt (f = equals with ignoreCase). */
public final class h {
    private h() {
    }

    public static boolean f(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
