/*
 * Coroutine body that asks for confirmation before deleting one series category. h gets a
 * DialogHolder from z0.e.a.c.a.b for the object at owner.outer.this$0 and sets the
 * ask_delete_series_category text. It then shows the dialog and attaches a ClickActionListener to
 * cancel and ConfirmDeleteSeriesCategoryListener to confirm. d and l each build a new instance
 * carrying the same owner and category and assign the scope to it; only l goes on to run h
 * immediately.
 */
package app.series.favorites;

import app.client.core.common.dialog.DialogHolder;

import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ClickActionListener;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment$keyListener$1$1$1",
   f = "SelectSeriesCategoryFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowDeleteSeriesCategoryDialog extends d1.q.o.a.h implements d1.s.b.p<Object, Object, Object> {
   public CoroutineScope scope;
   public final FavCategoryToggler owner;
   // Copied into every new instance made by d and l, so the category given at construction reaches
   // each run and the confirm listener that holds that instance.
   public final SeriesCategoryItem category;

   @Override
   public final Object h(Object result) {
      b1.a.q.a.q1(result);
      DialogHolder dialogHolder = z0.e.a.c.a.b(this.owner.outer.this$0);
      dialogHolder.binding.setMessage(this.owner.outer.this$0.p0().getString(com.melvetia.mytv.R.string.ask_delete_series_category));
      dialogHolder.dialog.show();
      dialogHolder.binding.cancelButton.setOnClickListener(new ClickActionListener(1, dialogHolder));
      // Passing this lets the listener reach the outer object through owner.outer.this$0 when it
      // picks the scope for the delete job.
      dialogHolder.binding.confirmButton.setOnClickListener(new ConfirmDeleteSeriesCategoryListener(this, dialogHolder));
      return d1.n.a;
   }

   @Override
   public final Object l(Object value, Object completion) {
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      d1.s.c.k.e(continuation, "completion");
      ShowDeleteSeriesCategoryDialog coroutine = new ShowDeleteSeriesCategoryDialog(this.owner, this.category, continuation);
      coroutine.scope = (CoroutineScope) value;
      kotlin.Unit unit = d1.n.a;
      coroutine.h(unit);
      return unit;
   }

   public ShowDeleteSeriesCategoryDialog(FavCategoryToggler owner, SeriesCategoryItem category, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.category = category;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> d(Object value, kotlin.coroutines.Continuation<?> completion) {
      d1.s.c.k.e(completion, "completion");
      ShowDeleteSeriesCategoryDialog coroutine = new ShowDeleteSeriesCategoryDialog(this.owner, this.category, completion);
      coroutine.scope = (CoroutineScope) value;
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
   }
}
