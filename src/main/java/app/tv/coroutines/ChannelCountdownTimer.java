/*
 * Waits out a countdown for one channel. When it ends, it hands three things to b1.a.q.a.A0: the
 * value y0.p.q.c returns for the callback's this$0, k0.b, and a new ChannelSaveCoroutine built
 * from this timer.
 */
package app.tv.coroutines;

import android.os.CountDownTimer;

import com.melvetia.mytv.api.model.channel.ChannelItem;
import com.melvetia.mytv.ui.tv.TvFragment$ChannelCallback;

import e1.a.k0;

public final class ChannelCountdownTimer extends CountDownTimer {
    public final ChannelItem channel;
    public final TvFragment$ChannelCallback fragmentRef;

    /**
     * Left empty, so intermediate ticks have no effect and only the finish does anything.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        b1.a.q.a.A0(y0.p.q.c(this.fragmentRef.this$0), k0.b, null, new ChannelSaveCoroutine(this, null), 2, null);
    }

    public ChannelCountdownTimer(TvFragment$ChannelCallback callback, ChannelItem channelItem, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragmentRef = callback;
        this.channel = channelItem;
    }
}
