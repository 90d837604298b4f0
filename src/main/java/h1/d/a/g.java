package h1.d.a;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

/** Forwarding class: the shrunk name of org.threeten.bp.LocalDateTime (v = ofEpochSecond, w = parse). */
public final class g {
    private g() {
    }

    public static LocalDateTime v(long epochSecond, int nanoOfSecond, ZoneOffset offset) {
        return LocalDateTime.ofEpochSecond(epochSecond, nanoOfSecond, offset);
    }

    public static LocalDateTime w(CharSequence text, DateTimeFormatter formatter) {
        return LocalDateTime.parse(text, formatter);
    }
}
