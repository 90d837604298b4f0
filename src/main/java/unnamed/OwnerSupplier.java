package unnamed;

/**
 * Hands out the fragment it was made with as the owner of its view models; kind tells the call
 * sites apart and changes nothing.
 */
public final class OwnerSupplier extends d1.s.c.l implements d1.s.b.a {
    public final int kind;
    public final Object owner;

    @Override
    public final Object a() {
        return owner;
    }

    public OwnerSupplier(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
