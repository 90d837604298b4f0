/*
 * Adds named elements to the argument, chosen by index, then returns d1.n.a. Index 0 adds one
 * element per enum constant in primary's b array, named after the constant. Indexes 1 and 2 add
 * two elements each, taken from a() on primary and secondary.
 */
package unnamed;

public final class SerialDescriptorBuilderAction extends d1.s.c.l implements d1.s.b.l {
    public final int index;
    public final Object primary;
    public final Object secondary;

    @Override
    public final Object m(Object v1) {
        d1.n unit = d1.n.a;
        switch (index) {
            case 0: {
                e1.b.l.a receiver = (e1.b.l.a) v1;
                for (Enum<?> value : ((e1.b.n.r) primary).b) {
                    // The name joins secondary's text, a dot and the constant's name, so secondary
                    // Color and constant RED give Color.RED.
                    e1.b.l.p d = b1.a.q.a.x(secondary + "." + value.name(), e1.b.l.a0.a, new e1.b.l.p[0], null, 8);
                    e1.b.l.a.a(receiver, value.name(), d, null, false, 12);
                }
                return unit;
            }
            case 1: {
                e1.b.l.a receiver = (e1.b.l.a) v1;
                // Element order follows call order: key is added before value here, and first
                // before second in case 2.
                e1.b.l.a.a(receiver, "key", ((e1.b.b) primary).a(), null, false, 12);
                e1.b.l.a.a(receiver, "value", ((e1.b.b) secondary).a(), null, false, 12);
                return unit;
            }
            case 2: {
                e1.b.l.a receiver = (e1.b.l.a) v1;
                e1.b.l.a.a(receiver, "first", ((e1.b.b) primary).a(), null, false, 12);
                e1.b.l.a.a(receiver, "second", ((e1.b.b) secondary).a(), null, false, 12);
                return unit;
            }
            default: 
                // Any other index throws NullPointerException.
                throw null;
        }
    }

    public SerialDescriptorBuilderAction(int i, Object obj, Object obj2) {
        super(1);
        index = i;
        primary = obj;
        secondary = obj2;
    }
}
