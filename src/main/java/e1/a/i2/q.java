package e1.a.i2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Forwarding class: the shrunk name of kotlinx.coroutines' MainDispatcherLoader (b = the main dispatcher). */
public final class q {
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();

    private q() {
    }
}
