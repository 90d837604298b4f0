/*
 * Returns the back stack entry for R.id.stalker_navigation, looked up on whatever y0.g.b.h.n
 * returns for the owner fragment. All seven kinds, 0 to 6, take that same path, and any other kind
 * reaches throw null.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.melvetia.mytv.R;

public final class NavControllerSupplier extends d1.s.c.l implements d1.s.b.a {
   public final int kind;
   public final int captured;
   public final Object owner;

   public NavControllerSupplier(int kind, int captured, Object owner) {
      super(0);
      this.kind = kind;
      this.captured = captured;
      this.owner = owner;
   }

   @Override
   public final Object a() {
      switch(this.kind) {
      case 0:
         // Nothing is cached, so each call repeats the lookup against the fragment's navigation at
         // that moment.
         return y0.g.b.h.n((Fragment)this.owner).getBackStackEntry(R.id.stalker_navigation);
      case 1:
         return y0.g.b.h.n((Fragment)this.owner).getBackStackEntry(R.id.stalker_navigation);
      case 2:
         return y0.g.b.h.n((Fragment)this.owner).getBackStackEntry(R.id.stalker_navigation);
      case 3:
         return y0.g.b.h.n((Fragment)this.owner).getBackStackEntry(R.id.stalker_navigation);
      case 4:
         return y0.g.b.h.n((Fragment)this.owner).getBackStackEntry(R.id.stalker_navigation);
      case 5:
         return y0.g.b.h.n((Fragment)this.owner).getBackStackEntry(R.id.stalker_navigation);
      case 6:
         return y0.g.b.h.n((Fragment)this.owner).getBackStackEntry(R.id.stalker_navigation);
      default:
         throw null;
      }
   }
}
