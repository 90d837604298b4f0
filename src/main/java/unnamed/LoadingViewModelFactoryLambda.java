/*
 * Supplies the default ViewModel provider factory of the LoadingFragment it was given, fetching it
 * on each call to a() rather than keeping it. Kinds 0 and 1 do exactly the same, and any other
 * kind reaches throw null.
 */
package unnamed;

import com.melvetia.mytv.ui.loading.LoadingFragment;

public final class LoadingViewModelFactoryLambda extends d1.s.c.l implements d1.s.b.a {
   public final int kind;
   public final Object owner;

   public LoadingViewModelFactoryLambda(int kind, Object fragment) {
      super(0);
      this.kind = kind;
      this.owner = fragment;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            y0.p.w0.a factory = ((LoadingFragment)this.owner).getDefaultViewModelProviderFactory();
            d1.s.c.k.d(factory, "defaultViewModelProviderFactory");
            return factory;
         } else {
            throw null;
         }
      } else {
         y0.p.w0.a factory = ((LoadingFragment)this.owner).getDefaultViewModelProviderFactory();
         d1.s.c.k.d(factory, "defaultViewModelProviderFactory");
         return factory;
      }
   }
}
