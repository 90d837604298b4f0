package d1;

import kotlin.Unit;

/** Forwarding class: the shrunk name of kotlin.Unit, used through its instance only. */
public final class n {
    public static final Unit a = Unit.INSTANCE;

    private n() {
    }
}
