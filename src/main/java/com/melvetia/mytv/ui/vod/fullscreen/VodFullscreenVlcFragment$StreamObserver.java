package com.melvetia.mytv.ui.vod.fullscreen;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.data.model.Resource;
import app.vod.fullscreen.VlcPlaybackCoroutine;

import timber.log.Timber;

/** The VLC screen's play-address observer: a found address plays (VlcPlaybackCoroutine), the rest is logged. */
public final class VodFullscreenVlcFragment$StreamObserver implements Observer<Resource<String>> {
    public final VodFullscreenVlcFragment this$0;

    public VodFullscreenVlcFragment$StreamObserver(VodFullscreenVlcFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onChanged(Resource<String> resource) {
        if (resource.status == app.data.model.Status.SUCCESS) {
            b1.a.q.a.A0(LifecycleOwnerKt.getLifecycleScope(this$0), null, null, new VlcPlaybackCoroutine(this, resource, null), 3, null);
        } else {
            Timber.d(String.valueOf(resource));
        }
    }
}
