/*
 * Keeps the RadioRepository passed to its constructor, which rejects null with an exception; it
 * adds no other state or behavior.
 */
package com.melvetia.mytv.ui.radio;

import androidx.lifecycle.ViewModel;

import app.main.core.repository.RadioRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RadioViewModel extends ViewModel {
    public final RadioRepository radioRepository;

    public RadioViewModel(RadioRepository radioRepository) {
        super();
        Intrinsics.checkNotNullParameter(radioRepository, "radioRepository");
        this.radioRepository = radioRepository;

    }

}
