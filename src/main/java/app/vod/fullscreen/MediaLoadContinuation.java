/*
 * Coroutine body that starts playback for a Resource<String>. It takes the context and MediaPlayer
 * from the fragment behind helper.this$0 and passes them, together with the resource's data, to
 * PlayerLauncher.launch. d builds a copy bound to a completion and a scope, h performs the launch
 * when resumed, and l performs the same launch without building a copy.
 */
package app.vod.fullscreen;

import android.content.Context;
import android.media.MediaPlayer;

import com.melvetia.mytv.ui.vod.fullscreen.VodFullscreenFragment;

import d1.n;
import d1.s.b.p;

import e1.a.a0;

import app.data.model.Resource;
import app.player.PlayerLauncher;

@d1.q.o.a.e(c = "com.melvetia.mytv.ui.vod.fullscreen.VodFullscreenFragment$onViewCreated$6$1", f = "VodFullscreenFragment.kt", l = {}, m = "invokeSuspend")
public final class MediaLoadContinuation extends d1.q.o.a.h implements p {
    // Filled only on copies produced by d. The instance passed in at construction keeps it null.
    public a0 scope;
    public final VodFullscreenFragment.PlayerHelper helper;
    // Only its data field is used, and it is read when the body runs rather than at construction.
    public final Resource<String> res;

    public MediaLoadContinuation(VodFullscreenFragment.PlayerHelper helper, Resource<String> resource, d1.q.e completion) {
        super(2, completion);
        this.helper = helper;
        this.res = resource;
    }

    @Override
    public final d1.q.e<n> d(Object obj, d1.q.e<?> completion) {
        d1.s.c.k.e(completion, "completion");
        // The copy keeps the same helper and resource. Only the completion and the scope differ.
        MediaLoadContinuation continuation = new MediaLoadContinuation(helper, res, completion);
        continuation.scope = (a0) obj;
        return (d1.q.e<n>) (d1.q.e) continuation;
    }

    // Same work as d(...) followed by h(...), without keeping a new instance.
    @Override
    public final Object l(Object obj, Object cont) {
        n unit = n.a;
        d1.q.e completion = (d1.q.e) cont;
        d1.s.c.k.e(completion, "completion");
        VodFullscreenFragment.PlayerHelper helper = this.helper;
        Resource<String> res = this.res;
        completion.c();
        a0 scope = (a0) obj;
        b1.a.q.a.q1(unit);
        // Context and player are fetched from the fragment at run time, so the player it holds
        // when the coroutine resumes is the one launched.
        Context context = helper.this$0.p0();
        d1.s.c.k.d(context, "requireContext()");
        MediaPlayer player = helper.this$0.getPlayer();
        String data = res.data;
        // data goes to d1.s.c.k.c first, and PlayerLauncher.launch is reached only after that call
        // returns.
        d1.s.c.k.c(data);
        PlayerLauncher.launch(context, player, data);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        b1.a.q.a.q1(obj);
        Context context = helper.this$0.p0();
        d1.s.c.k.d(context, "requireContext()");
        MediaPlayer player = helper.this$0.getPlayer();
        String data = res.data;
        d1.s.c.k.c(data);
        PlayerLauncher.launch(context, player, data);
        return n.a;
    }
}
