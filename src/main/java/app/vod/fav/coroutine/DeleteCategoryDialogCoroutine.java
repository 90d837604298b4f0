/*
 * Suspend lambda that shows the confirmation dialog for deleting one category, with the message
 * from R.string.ask_delete_vod_category. invoke and create each build a fresh copy bound to the
 * same outer and category and to the given completion and scope, and invoke then runs that copy at
 * once. invokeSuspend has no suspension point, so it builds the dialog, wires both buttons and
 * returns Unit in one pass.
 */
package app.vod.fav.coroutine;

import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

import app.client.core.common.dialog.DialogHolder;
import app.util.AppUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import unnamed.ClickActionListener;

@DebugMetadata(
   f = "SelectVodCategoryFragment.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment$keyListener$1$1$1"
)
public final class DeleteCategoryDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public CoroutineScope scope;
	public final FavKeyCoroutine outer;
	// Carried into every copy by invoke and create so DeleteCategoryClickListener, which holds
	// this coroutine as its action, can still reach it.
	public final MovieCategoryItem category;

	@Override
	public final Object invokeSuspend(Object $result) {
		b1.a.q.a.q1($result);
		// owner.this$0 of the FavKeyCoroutine both builds the holder and supplies the message
		// string through p0().
		DialogHolder holder = AppUtils.createDialogHolder(this.outer.owner.this$0);
		String message = this.outer.owner.this$0.p0().getString(R.string.ask_delete_vod_category);
		holder.binding.setMessage(message);
		holder.dialog.show();
		holder.binding.cancelButton.setOnClickListener(new ClickActionListener(5, holder));
		holder.binding.confirmButton.setOnClickListener(
            new DeleteCategoryClickListener(this, holder));
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		Continuation completion = (Continuation) continuation;
		d1.s.c.k.e(completion, "completion");
		DeleteCategoryDialogCoroutine cont = new DeleteCategoryDialogCoroutine(this.outer, this.category, completion);
		cont.scope = (CoroutineScope) value;
		Unit unit = Unit.INSTANCE;
		cont.invokeSuspend(unit);
		return unit;
	}

	public DeleteCategoryDialogCoroutine(FavKeyCoroutine outer, MovieCategoryItem category, Continuation completion) {
		super(2, completion);
		this.outer = outer;
		this.category = category;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		d1.s.c.k.e(completion, "completion");
		DeleteCategoryDialogCoroutine cont = new DeleteCategoryDialogCoroutine(this.outer, this.category, completion);
		cont.scope = (CoroutineScope) value;
		return (Continuation<Unit>) (Continuation) cont;
	}
}
