package h1.d.a;

import java.util.Map;
import org.threeten.bp.ZoneId;

/** Forwarding class: the shrunk name of org.threeten.bp.ZoneId (f = SHORT_IDS, m = of). */
public final class q {
    public static final Map<String, String> f = ZoneId.SHORT_IDS;

    private q() {
    }

    public static ZoneId m(String zoneId) {
        return ZoneId.of(zoneId);
    }
}
