package k1.a;

import timber.log.Timber;

/** Forwarding class: the shrunk name of timber.log.Timber (a = treeCount, d = the tree that logs to all planted trees). */
public final class d {
    public static final Soul d = new Soul();

    private d() {
    }

    public static int a() {
        return Timber.treeCount();
    }

    /** The shrunk tree of souls: a = e(Throwable), b = e(message), e = d(message). */
    public static final class Soul {
        public void a(Throwable t) {
            Timber.e(t);
        }

        public void b(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }

        public void e(Throwable t, String message, Object... args) {
            Timber.d(t, message, args);
        }
    }
}
