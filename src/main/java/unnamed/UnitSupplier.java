/*
 * Zero-argument function that only returns the unit value d1.n.a. Kinds 0 and 1, held in INSTANCE
 * and INSTANCE2, behave the same, and any other kind reaches throw null.
 */
package unnamed;

public final class UnitSupplier extends d1.s.c.l implements d1.s.b.a {
   public static final UnitSupplier INSTANCE2 = new UnitSupplier(1);
   public static final UnitSupplier INSTANCE = new UnitSupplier(0);
   public final int kind;

   public UnitSupplier(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object a() {
      kotlin.Unit unit = d1.n.a;
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            return unit;
         } else {
            throw null;
         }
      } else {
         return unit;
      }
   }
}
