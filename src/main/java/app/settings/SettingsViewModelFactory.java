/*
 * Builds a SettingsViewModel on each call to a, using a SettingsRepository taken from the provider
 * and ignoring the SavedStateHandle passed in.
 */
package app.settings;

import com.melvetia.mytv.ui.settings.SettingsViewModel;

import app.inject.binding.SettingsRepository;

import androidx.lifecycle.SavedStateHandle;
import y0.p.t0;

public final class SettingsViewModelFactory implements y0.m.a.b {
    /**
     * A provider, so a repository is requested only when a view model is built.
     */
    public final javax.inject.Provider<SettingsRepository> repositoryProvider;

    @Override
    public t0 a(SavedStateHandle handle) {
        SettingsViewModel vm = new SettingsViewModel(this.repositoryProvider.get());
        return vm;
    }

    public SettingsViewModelFactory(javax.inject.Provider<SettingsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
