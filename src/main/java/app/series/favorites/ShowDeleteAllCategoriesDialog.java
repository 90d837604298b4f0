package app.series.favorites;

import app.common.dialog.DialogHolder;

import e1.a.a0;

import unnamed.ClickActionListener;

@d1.q.o.a.e(
   c = "com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment$keyListener$1$2$1",
   f = "SelectSeriesCategoryFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowDeleteAllCategoriesDialog extends d1.q.o.a.h implements d1.s.b.p {
   public a0 scope;
   public final DeleteAllCategoriesLauncher owner;

   @Override
   public final Object h(Object result) {
      b1.a.q.a.q1(result);
      // The dialog, its message string and both listeners all come from the this$0 reached through
      // owner.owner.
      DialogHolder dialogHolder = z0.e.a.c.a.b(this.owner.owner.this$0);
      dialogHolder.binding.setMessage(this.owner.owner.this$0.p0().getString(com.melvetia.mytv.R.string.ask_delete_all_categories));
      dialogHolder.dialog.show();
      // Cancel gets ClickActionListener tag 2, not the 1 used by the single-category prompt.
      // Confirm gets this coroutine so its listener can walk back to this$0.
      dialogHolder.binding.cancelButton.setOnClickListener(new ClickActionListener(2, dialogHolder));
      dialogHolder.binding.confirmButton.setOnClickListener(new ConfirmDeleteAllCategoriesListener(this, dialogHolder));
      return d1.n.a;
   }

   @Override
   public final Object l(Object value, Object completion) {
      d1.q.e continuation = (d1.q.e) completion;
      d1.s.c.k.e(continuation, "completion");
      // Builds a fresh copy with the passed scope and runs its body at once. d builds the same
      // copy but leaves it unstarted.
      ShowDeleteAllCategoriesDialog coroutine = new ShowDeleteAllCategoriesDialog(this.owner, continuation);
      coroutine.scope = (a0) value;
      d1.n unit = d1.n.a;
      coroutine.h(unit);
      return unit;
   }

   public ShowDeleteAllCategoriesDialog(DeleteAllCategoriesLauncher owner, d1.q.e continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final d1.q.e<d1.n> d(Object value, d1.q.e<?> completion) {
      d1.s.c.k.e(completion, "completion");
      ShowDeleteAllCategoriesDialog coroutine = new ShowDeleteAllCategoriesDialog(this.owner, completion);
      coroutine.scope = (a0) value;
      return (d1.q.e<d1.n>) (d1.q.e) coroutine;
   }
}
