package com.melvetia.mytv.ui.tv;

/**
 * The TV screen as the recently-watched timer (app.tv.coroutines.ChannelCountdownTimer) holds it,
 * under the binary name of the decompiled inner class: this$0 and fragment are the same screen.
 */
public final class TvFragment$ChannelCallback {
    public final TvFragment this$0;
    public final TvFragment fragment;

    public TvFragment$ChannelCallback(TvFragment fragment) {
        this.this$0 = fragment;
        this.fragment = fragment;
    }
}
