/*
 * Two-argument function whose kinds 0 and 1 both return the first argument cast to e1.a.i2.b0. The
 * second argument is cast to d1.q.i and otherwise ignored.
 */
package unnamed;

public final class FirstArgSelector extends d1.s.c.l implements d1.s.b.p {
   public static final FirstArgSelector INSTANCE2 = new FirstArgSelector(1);
   public static final FirstArgSelector INSTANCE = new FirstArgSelector(0);
   /**
    * Any value other than 0 or 1 reaches throw null in l and raises NullPointerException.
    */
   public final int kind;

   public FirstArgSelector(int kind) {
      super(2);
      this.kind = kind;
   }

   @Override
   public final Object l(Object first, Object second) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            e1.a.i2.b0 result = (e1.a.i2.b0)first;
            second = (d1.q.i)second;
            return result;
         } else {
            throw null;
         }
      } else {
         e1.a.i2.b0 result = (e1.a.i2.b0)first;
         second = (d1.q.i)second;
         return result;
      }
   }
}
