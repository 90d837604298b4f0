/*
 * Holds the SettingsRepository it is built with, so fragments such as AccountInfoFragment can
 * reach the repository through this view model.
 */
package com.melvetia.mytv.ui.settings;

import d1.s.c.k;

import y0.p.t0;

import app.inject.binding.SettingsRepository;

public final class SettingsViewModel extends t0 {
    public final SettingsRepository settingsRepository;

    public SettingsViewModel(SettingsRepository settingsRepository) {
        k.e(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }

}
