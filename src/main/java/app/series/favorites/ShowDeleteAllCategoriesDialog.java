/*
 * Coroutine body that builds and shows the delete-all-categories confirmation. h takes a
 * DialogHolder from z0.e.a.c.a.b for the object reached through owner.owner.this$0 and sets its
 * message from the ask_delete_all_categories string. It then shows the dialog and wires cancel to
 * a ClickActionListener and confirm to ConfirmDeleteAllCategoriesListener. d and l both copy owner
 * into a new instance and store the scope there; l also runs h directly and returns Unit.
 */
package app.series.favorites;

import app.client.core.common.dialog.DialogHolder;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ClickActionListener;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment$keyListener$1$2$1",
   f = "SelectSeriesCategoryFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowDeleteAllCategoriesDialog extends d1.q.o.a.h implements d1.s.b.p<Object, Object, Object> {
   // Only the copies made by d and l have this set; h itself never reads it.
   public CoroutineScope scope;
   public final DeleteAllCategoriesLauncher owner;

   @Override
   public final Object h(Object result) {
      b1.a.q.a.q1(result);
      DialogHolder dialogHolder = z0.e.a.c.a.b(this.owner.owner.this$0);
      dialogHolder.binding.setMessage(this.owner.owner.this$0.p0().getString(com.melvetia.mytv.R.string.ask_delete_all_categories));
      dialogHolder.dialog.show();
      dialogHolder.binding.cancelButton.setOnClickListener(new ClickActionListener(2, dialogHolder));
      // The listener receives this instance and walks back through its owner links to find the
      // scope for the delete work.
      dialogHolder.binding.confirmButton.setOnClickListener(new ConfirmDeleteAllCategoriesListener(this, dialogHolder));
      return d1.n.a;
   }

   @Override
   public final Object l(Object value, Object completion) {
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      d1.s.c.k.e(continuation, "completion");
      ShowDeleteAllCategoriesDialog coroutine = new ShowDeleteAllCategoriesDialog(this.owner, continuation);
      coroutine.scope = (CoroutineScope) value;
      kotlin.Unit unit = d1.n.a;
      coroutine.h(unit);
      return unit;
   }

   public ShowDeleteAllCategoriesDialog(DeleteAllCategoriesLauncher owner, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> d(Object value, kotlin.coroutines.Continuation<?> completion) {
      d1.s.c.k.e(completion, "completion");
      ShowDeleteAllCategoriesDialog coroutine = new ShowDeleteAllCategoriesDialog(this.owner, completion);
      coroutine.scope = (CoroutineScope) value;
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
   }
}
