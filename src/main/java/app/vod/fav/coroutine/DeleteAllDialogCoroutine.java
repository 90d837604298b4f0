/*
 * Suspend lambda that shows the delete-all-categories confirmation dialog;
 * DeleteAllLauncherCoroutine creates it and passes itself as outer. invoke and create each build a
 * fresh copy bound to the same outer and to the given completion and scope, and invoke then runs
 * that copy at once. invokeSuspend has no suspension point, so it builds the dialog, wires both
 * buttons and returns Unit in one pass.
 */
package app.vod.fav.coroutine;

import com.melvetia.mytv.R;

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
   c = "com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment$keyListener$1$2$1"
)
public final class DeleteAllDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public CoroutineScope scope;
	// outer.owner.this$0 supplies the dialog holder and the message string here, and
	// DeleteAllClickListener follows the same chain through its action field.
	public final DeleteAllLauncherCoroutine outer;

	@Override
	public final Object invokeSuspend(Object $result) {
		b1.a.q.a.q1($result);
		DialogHolder holder = AppUtils.createDialogHolder(this.outer.owner.this$0);
		String message = this.outer.owner.this$0.p0().getString(R.string.ask_delete_all_categories);
		holder.binding.setMessage(message);
		holder.dialog.show();
		holder.binding.cancelButton.setOnClickListener(new ClickActionListener(6, holder));
		holder.binding.confirmButton.setOnClickListener(
            new DeleteAllClickListener(this, holder));
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		Continuation completion = (Continuation) continuation;
		d1.s.c.k.e(completion, "completion");
		// A new instance is built rather than reusing this one, so each call gets its own scope
		// and completion.
		DeleteAllDialogCoroutine cont = new DeleteAllDialogCoroutine(this.outer, completion);
		cont.scope = (CoroutineScope) value;
		Unit unit = Unit.INSTANCE;
		cont.invokeSuspend(unit);
		return unit;
	}

	public DeleteAllDialogCoroutine(DeleteAllLauncherCoroutine outer, Continuation completion) {
		super(2, completion);
		this.outer = outer;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		d1.s.c.k.e(completion, "completion");
		DeleteAllDialogCoroutine cont = new DeleteAllDialogCoroutine(this.outer, completion);
		cont.scope = (CoroutineScope) value;
		return (Continuation<Unit>) (Continuation) cont;
	}
}
