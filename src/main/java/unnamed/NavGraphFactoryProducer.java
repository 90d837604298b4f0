package unnamed;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

/**
 * navGraphViewModels' factory producer: the given producer's factory, or else the nav graph's
 * back-stack entry's default factory.
 */
public final class NavGraphFactoryProducer extends d1.s.c.l implements d1.s.b.a {
    public final int kind;
    public final d1.s.b.a factoryProducer;
    public final Lazy backStackEntry;

    public NavGraphFactoryProducer(int kind, d1.s.b.a factoryProducer, Lazy backStackEntry, Object property) {
        super(0);
        this.kind = kind;
        this.factoryProducer = factoryProducer;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object a() {
        if (factoryProducer != null) {
            return factoryProducer.a();
        }
        return ((NavBackStackEntry) backStackEntry.getValue()).getDefaultViewModelProviderFactory();
    }
}
