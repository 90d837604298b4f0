/*
 * Starts playback of one stream in a VLC player when run as a coroutine. create copies the owner
 * observer and the Resource into a fresh instance and stores the scope, invoke chains create with
 * invokeSuspend, and invokeSuspend does all the work in one step with no suspension point. It
 * reads the LibVLC instance and the media player from the fragment reached through owner.this$0,
 * builds a Media from the URL in the resource data, tunes it, and hands it to the player before
 * starting playback.
 */
package app.vod.fullscreen;

import android.net.Uri;

import com.melvetia.mytv.ui.vod.fullscreen.VodFullscreenVlcFragment$StreamObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;

import app.data.model.Resource;

@DebugMetadata(c = "com.melvetia.mytv.ui.vod.fullscreen.VodFullscreenVlcFragment$onViewCreated$7$1", f = "VodFullscreenVlcFragment.kt", l = {}, m = "invokeSuspend")
public final class VlcPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public CoroutineScope scope;
   public final VodFullscreenVlcFragment$StreamObserver owner;
   public final Resource state;

   @Override
   public final Object invokeSuspend(Object $result) {
      b1.a.q.a.q1($result);
      LibVLC libVLC = this.owner.this$0.libVLC;
      // libVLC is a late-initialised property; if it was never set, the Kotlin intrinsic throws,
      // so the following throw null is never reached.
      if (libVLC == null) {
         Intrinsics.throwUninitializedPropertyAccessException("libVLC");
         throw null;
      } else {
         // The resource data holds the stream URL
         Media media = new Media(libVLC, Uri.parse((String)this.state.data));
         // Hardware decoding is enabled but not forced, so VLC can still fall back to software
         // decoding.
         media.setHWDecoderEnabled(true, false);
         // These options trade buffering for a shorter start delay: 150 ms of network caching, and
         // clock jitter and clock synchro both set to zero.
         media.addOption(":network-caching=150");
         media.addOption(":clock-jitter=0");
         media.addOption(":clock-synchro=0");
         this.owner.this$0.getMediaPlayer().setMedia(media);
         // setMedia runs first so the player already holds the media when this method drops its
         // own reference; play then starts the same player.
         media.release();
         this.owner.this$0.getMediaPlayer().play();
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Intrinsics.checkNotNullParameter(p2, "completion");
      return ((VlcPlaybackCoroutine)(Object)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      // Each run gets a new instance built from the captured owner and state, so the scope field
      // is never shared between runs.
      VlcPlaybackCoroutine coroutine = new VlcPlaybackCoroutine(this.owner, this.state, completion);
      coroutine.scope = (CoroutineScope)value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   public VlcPlaybackCoroutine(VodFullscreenVlcFragment$StreamObserver owner, Resource state, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.state = state;
   }
}
