/*
 * Takes a StalkerRepository and a ChannelRepository, passes each to k.e with its parameter name,
 * and stores neither.
 */
package com.melvetia.mytv.ui.loading;

import d1.s.c.k;

import y0.p.i0;
import y0.p.t0;

import app.inject.binding.ChannelRepository;
import app.inject.binding.StalkerRepository;

public final class LoadingViewModel extends t0 {

    public LoadingViewModel(StalkerRepository loginRepository, ChannelRepository tvRepository) {
        super();
        k.e(loginRepository, "loginRepository");
        k.e(tvRepository, "tvRepository");
        new i0<>();
    }
}
