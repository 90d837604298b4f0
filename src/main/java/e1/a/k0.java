package e1.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Forwarding class: the shrunk name of kotlinx.coroutines.Dispatchers (b = IO). */
public final class k0 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private k0() {
    }
}
