/*
 * Keeps the StalkerRepository it is given, after k.e checks it, as its only state, and adds no
 * methods.
 */
package com.melvetia.mytv.ui.login;

import d1.s.c.k;

import y0.p.t0;

import app.inject.binding.StalkerRepository;

public final class LoginViewModel extends t0 {
    public final StalkerRepository loginRepository;

    public LoginViewModel(StalkerRepository loginRepository) {
        super();
        k.e(loginRepository, "loginRepository");
        this.loginRepository = loginRepository;
    }
}
