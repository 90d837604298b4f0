/*
 * Shows an info dialog for a movie with its playback position and duration, then wires the
 * dialog's two buttons. The coroutine captures the owning VodPlayerNavCoroutine, whose listener
 * leads to the fragment the dialog is built for, and the MovieMeta whose position and duration are
 * formatted into the text. invoke runs create then invokeSuspend, while runSuspend calls
 * invokeSuspend directly on an instance made with no completion, skipping create.
 */
package app.vod.playback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.data.model.vod.MovieMeta;
import com.melvetia.mytv.view.dialog.InfoDialog;
import unnamed.NavigationClickListener;

@DebugMetadata(
   c = "com.melvetia.mytv.ui.vod.vodinfo.VodInfoFragment$onViewCreated$4$2$1",
   f = "VodInfoFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VodInfoDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public CoroutineScope scope;
   public final VodPlayerNavCoroutine owner;
   public final MovieMeta movie;

   @Override
   public final Object invokeSuspend(Object $result) {
      b1.a.q.a.q1($result);
      InfoDialog dialog = z0.e.a.c.a.p0(this.owner.listener.this$0);
      dialog.dialog.show();
      // The text is the formatted position, a slash, then the formatted duration with a trailing
      // space; both values go through z0.e.a.c.a.m0.
      dialog.binding.setInfo(z0.e.a.c.a.m0(this.movie.position) + " / " + z0.e.a.c.a.m0(this.movie.duration) + " ");
      // Both buttons get a NavigationClickListener holding this coroutine and the dialog; only the
      // first argument, 2 or 3, tells the two handlers apart.
      dialog.binding.firstButton.setOnClickListener(new NavigationClickListener(2, this, dialog));
      dialog.binding.secondButton.setOnClickListener(new NavigationClickListener(3, this, dialog));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Intrinsics.checkNotNullParameter(p2, "completion");
      return ((VodInfoDialogCoroutine)(Object)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      VodInfoDialogCoroutine coroutine = new VodInfoDialogCoroutine(this.owner, this.movie, completion);
      coroutine.scope = (CoroutineScope)value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   /** The resume question's step as VodPlayerNavCoroutine runs it (ResumeDialogCoroutine). */
   public VodInfoDialogCoroutine(VodPlayerNavCoroutine owner, MovieMeta movie) {
      this(owner, movie, null);
   }

   // Runs the body on the calling thread without create, so scope stays null; the body never reads
   // it.
   public final Object runSuspend() {
      return invokeSuspend(Unit.INSTANCE);
   }

   public VodInfoDialogCoroutine(VodPlayerNavCoroutine owner, MovieMeta movie, Continuation completion) {
      // Arity 2 matches the Function2 shape of scope plus completion.
      super(2, completion);
      this.owner = owner;
      this.movie = movie;
   }
}
