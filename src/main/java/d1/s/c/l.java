package d1.s.c;

import kotlin.jvm.internal.Lambda;

/** Forwarding base: the shrunk name of kotlin.jvm.internal.Lambda. */
public abstract class l<R> extends Lambda<R> {
    public l(int arity) {
        super(arity);
    }
}
