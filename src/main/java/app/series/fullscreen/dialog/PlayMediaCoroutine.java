/*
 * Coroutine body that starts playback. It takes the fragment behind a StreamUrlObserver, that
 * fragment's media player, and the data of a Resource, and passes all three to
 * PlayerLauncher.play. create copies the observer and the resource into a new instance tied to the
 * given completion, and invoke chains create with invokeSuspend, so every run goes through a fresh
 * copy.
 */
package app.series.fullscreen.dialog;

import android.content.Context;
import android.media.MediaPlayer;

import com.melvetia.mytv.ui.series.fullscreen.SeriesFullscreenFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.data.model.Resource;
import com.melvetia.mytv.player.PlayerLauncher;

@DebugMetadata(c = "com.melvetia.mytv.ui.series.fullscreen.SeriesFullscreenFragment$onViewCreated$6$1", f = "SeriesFullscreenFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final SeriesFullscreenFragment.StreamUrlObserver owner;
    // By the time the body runs, its data must be a non-null String.
    public final Resource urlHolder;

    @Override
    public final Object invokeSuspend(Object obj) {
        b1.a.q.a.q1(obj);
        Context requireContext = this.owner.this$0.p0();
        d1.s.c.k.d(requireContext, "requireContext()");
        MediaPlayer mediaPlayer = this.owner.this$0.getMediaPlayer();
        Object obj2 = this.urlHolder.data;
        // A null data throws here, before PlayerLauncher is reached; data that is not a String
        // fails at the cast on the next line.
        Intrinsics.checkNotNull(obj2);
        PlayerLauncher.play(requireContext, mediaPlayer, (String) obj2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((PlayMediaCoroutine) (Continuation) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public PlayMediaCoroutine(SeriesFullscreenFragment.StreamUrlObserver observer, Resource resource, Continuation completion) {
        super(2, completion);
        this.owner = observer;
        this.urlHolder = resource;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        d1.s.c.k.e(completion, "completion");
        // The copy shares the same Resource object, so data is read when the body runs, not when
        // create is called.
        PlayMediaCoroutine coroutine = new PlayMediaCoroutine(this.owner, this.urlHolder, completion);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
