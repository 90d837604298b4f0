package app.common.text.util;

/**
 * String helpers the generated binding code calls.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    /**
     * Joins the two parts as Kotlin's string plus does: a null part is written as "null".
     */
    public static String concat(String first, Object second) {
        return String.valueOf(first) + second;
    }
}
