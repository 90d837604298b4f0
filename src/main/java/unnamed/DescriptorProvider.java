/*
 * Produces a value from a source chosen by index: indexes 0 and 1 each pass the source and one of
 * its own members to b1.a.q.a.q0, and any other index throws NullPointerException.
 */
package unnamed;

import e1.b.n.a1_2;

public final class DescriptorProvider extends d1.s.c.l implements d1.s.b.a {
    public final int index;
    public final Object source;

    @Override
    public final Object a() {
        int i = index;
        if (i == 0) {
            e1.b.l.r descriptor = (e1.b.l.r) source;
            return b1.a.q.a.q0(descriptor, descriptor.d_2);
        } else if (i == 1) {
            a1_2 descriptor = (a1_2) source;
            return b1.a.q.a.q0(descriptor, descriptor.j());
        } else {
            throw null;
        }
    }

    public DescriptorProvider(int i, Object obj) {
        super(0);
        index = i;
        source = obj;
    }
}
