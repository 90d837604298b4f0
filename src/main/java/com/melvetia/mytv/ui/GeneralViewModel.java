/*
 * Exposes the main-menu entries as LiveData of Resource-wrapped MainMenuItem lists. The
 * constructor builds the whole chain once: a GeneralStatesFlow wrapped in v and combined with a
 * GeneralStatesTransform in g, passed with k0.b to a.c0, and turned into LiveData by q.b.
 * getMainMenu() returns that one object on every call.
 */
package com.melvetia.mytv.ui;

import androidx.lifecycle.LiveData;

import b1.a.q.a;

import d1.s.c.k;

import e1.a.h2.g;
import e1.a.h2.v;
import e1.a.k0;

import java.util.List;
import java.util.Objects;

import y0.p.q;
import y0.p.t0;

import app.data.model.Resource;
import app.inject.binding.GeneralRepository;
import app.client.core.repository.GeneralStatesFlow;
import app.client.core.repository.GeneralStatesTransform;
import app.client.core.ui.menu.MainMenuItem;

public final class GeneralViewModel extends t0 {
    public final GeneralRepository generalRepository;
    public final LiveData<Resource<List<MainMenuItem>>> generalStates;

    public GeneralViewModel(GeneralRepository generalRepository) {
        super();
        k.e(generalRepository, "generalRepository");
        this.generalRepository = generalRepository;
        // The chain below takes nothing from generalRepository; the repository is only checked and
        // stored.
        Objects.requireNonNull(generalRepository);
        this.generalStates = q.b(a.c0(new g(new v(new GeneralStatesFlow(null)), new GeneralStatesTransform(null)), k0.b), null, 0L, 3);
    }

    /** The main menu's states under the TV screen's name. */
    public final LiveData<Resource<List<MainMenuItem>>> getMainMenu() {
        return this.generalStates;
    }
}
