/*
 * Error callback that casts the value to Throwable and passes it to e() on the object returned by
 * the owner's a(), b() or c(), for kinds 0, 1 and 2. TaskCompleteConsumer uses the same
 * kind-to-object mapping but calls h() and ignores its value. Other kinds reach throw null.
 */
package unnamed;

public final class TaskErrorConsumer<T> implements b1.a.o.c {
   public final int kind;
   public final Object owner;

   public TaskErrorConsumer(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void a(Object value) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind == 2) {
               // A value that is not a Throwable fails this cast with ClassCastException before
               // anything is reported.
               Throwable it = (Throwable)value;
               l1.a.c.d.b0 reporter = ((l1.a.c.d.h0)this.owner).c();
               d1.s.c.k.b(it, "it");
               reporter.e(it);
            } else {
               throw null;
            }
         } else {
            Throwable it = (Throwable)value;
            l1.a.c.d.b0 reporter = ((l1.a.c.d.h0)this.owner).b();
            d1.s.c.k.b(it, "it");
            reporter.e(it);
         }
      } else {
         Throwable it = (Throwable)value;
         l1.a.c.d.b0 reporter = ((l1.a.c.d.h0)this.owner).a();
         d1.s.c.k.b(it, "it");
         reporter.e(it);
      }
   }
}
