package unnamed;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

/** navGraphViewModels' store producer: the view-model store of the nav graph's back-stack entry. */
public final class NavGraphStoreProducer extends d1.s.c.l implements d1.s.b.a {
    public final int kind;
    public final Lazy backStackEntry;

    public NavGraphStoreProducer(int kind, Lazy backStackEntry, Object property) {
        super(0);
        this.kind = kind;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object a() {
        return ((NavBackStackEntry) backStackEntry.getValue()).getViewModelStore();
    }
}
