/*
 * Suspend lambda that, when run, hands a new DeleteAllDialogCoroutine with itself as outer to
 * b1.a.q.a.A0 along with its scope and q.b, then returns Unit without suspending. It holds the
 * SelectVodCategoryFragment.KeyListener whose this$0 the dialog and its click listener later reach
 * through outer.owner; invoke and create copy only that owner plus the given completion and scope.
 */
package app.vod.fav.coroutine;

import com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment;

import e1.a.i2.q;
import e1.a.k0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   f = "SelectVodCategoryFragment.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment$keyListener$1$2"
)
public final class DeleteAllLauncherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public CoroutineScope scope;
   public final SelectVodCategoryFragment.KeyListener owner;

   @Override
   public final Object invokeSuspend(Object $result) {
      b1.a.q.a.q1($result);
      // scope is assigned only by invoke and create, so this reads the value stored on the copy
      // they built.
      CoroutineScope currentScope = this.scope;
      // the dispatchers holder is read, but the launch below uses q.b
      kotlinx.coroutines.CoroutineDispatcher dispatcher = k0.a;
      // Passing this lets the dialog coroutine reach owner through its outer field.
      b1.a.q.a.A0(currentScope, q.b, null, new DeleteAllDialogCoroutine(this, null), 2, null);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Continuation completion = (Continuation) continuation;
      d1.s.c.k.e(completion, "completion");
      DeleteAllLauncherCoroutine cont = new DeleteAllLauncherCoroutine(this.owner, completion);
      cont.scope = (CoroutineScope) value;
      Unit unit = Unit.INSTANCE;
      cont.invokeSuspend(unit);
      return unit;
   }

   public DeleteAllLauncherCoroutine(SelectVodCategoryFragment.KeyListener owner, Continuation completion) {
      // Arity 2 matches the Function2 shape of a scope argument plus a continuation.
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      d1.s.c.k.e(completion, "completion");
      DeleteAllLauncherCoroutine cont = new DeleteAllLauncherCoroutine(this.owner, completion);
      cont.scope = (CoroutineScope) value;
      return (Continuation<Unit>) (Continuation) cont;
   }
}
