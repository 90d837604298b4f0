/*
 * Callback that ignores its value and calls h() on one object of the owner chosen by kind: a() for
 * 0, b() for 1 and c() for 2. Other kinds reach throw null.
 */
package unnamed;

public final class TaskCompleteConsumer<T> implements b1.a.o.c {
   public final int kind;
   public final Object owner;

   public TaskCompleteConsumer(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void a(Object value) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind == 2) {
               ((l1.a.c.d.h0)this.owner).c().h();
            } else {
               throw null;
            }
         } else {
            ((l1.a.c.d.h0)this.owner).b().h();
         }
      } else {
         ((l1.a.c.d.h0)this.owner).a().h();
      }
   }
}
