/*
 * Coroutine body that, when run, hands a new ShowDeleteAllCategoriesDialog to A0 together with its
 * own scope and q.b. d builds a fresh instance bound to a completion and a scope without running
 * it. l builds one the same way and runs its body h at once. The scope therefore lives on the
 * per-run copy, never on the instance that made it, and each run ends by returning Unit.
 */
package app.series.favorites;

import com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryKeyListener;

import kotlinx.coroutines.CoroutineScope;
import e1.a.i2.q;
import e1.a.k0;
import kotlinx.coroutines.CoroutineDispatcher;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment$keyListener$1$2",
   f = "SelectSeriesCategoryFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DeleteAllCategoriesLauncher extends d1.q.o.a.h implements d1.s.b.p<Object, Object, Object> {
   // Set only on copies made by d and l; it stays null on an instance built directly through the
   // constructor.
   public CoroutineScope scope;
   public final SelectSeriesCategoryKeyListener owner;

   @Override
   public final Object h(Object result) {
      b1.a.q.a.q1(result);
      CoroutineScope scope = this.scope;
      CoroutineDispatcher dispatcher = k0.a;
      // The confirmation dialog is launched on the dispatcher held by q.b.
      b1.a.q.a.A0(scope, q.b, null, new ShowDeleteAllCategoriesDialog(this, null), 2, null);
      return d1.n.a;
   }

   @Override
   public final Object l(Object value, Object completion) {
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      d1.s.c.k.e(continuation, "completion");
      // A new instance per call keeps one run's scope from overwriting another's, since this class
      // stores the scope in a plain field.
      DeleteAllCategoriesLauncher coroutine = new DeleteAllCategoriesLauncher(this.owner, continuation);
      coroutine.scope = (CoroutineScope) value;
      kotlin.Unit unit = d1.n.a;
      coroutine.h(unit);
      return unit;
   }

   public DeleteAllCategoriesLauncher(SelectSeriesCategoryKeyListener owner, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> d(Object value, kotlin.coroutines.Continuation<?> completion) {
      d1.s.c.k.e(completion, "completion");
      DeleteAllCategoriesLauncher coroutine = new DeleteAllCategoriesLauncher(this.owner, completion);
      coroutine.scope = (CoroutineScope) value;
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
   }
}
