package e1.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Forwarding class: the shrunk name of kotlinx.coroutines.Dispatchers (a = Default, b = IO). */
public final class k0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private k0() {
    }
}
