package h1.d.a;

import org.threeten.bp.Instant;

/** Forwarding class: the shrunk name of org.threeten.bp.Instant (m = its create(seconds, nanos), which ofEpochSecond makes public). */
public final class d {
    private d() {
    }

    public static Instant m(long seconds, int nanoOfSecond) {
        return Instant.ofEpochSecond(seconds, nanoOfSecond);
    }
}
