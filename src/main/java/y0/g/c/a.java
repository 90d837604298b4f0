package y0.g.c;

import java.io.File;
import java.util.HashMap;

/**
 * Forwarding class: stands for androidx.core's FileProvider.SimplePathStrategy (package-private there):
 * a provider's authority (a_3) and its named roots (b).
 */
public final class a {
    public final String a_3;
    public final HashMap<String, File> b = new HashMap<>();

    public a(String authority) {
        this.a_3 = authority;
    }
}
