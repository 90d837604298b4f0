package app.settings;

import com.melvetia.mytv.ui.settings.SettingsViewModel;

import app.inject.binding.SettingsRepository;

import y0.p.r0;
import y0.p.t0;

public final class SettingsViewModelFactory implements y0.m.a.b {
    public final c1.a.a<SettingsRepository> repositoryProvider;

    @Override
    public t0 a(r0 handle) {
        // Every call builds a new SettingsViewModel, fetching the repository from the provider at
        // that moment.
        SettingsViewModel vm = new SettingsViewModel(this.repositoryProvider.get());
        return vm;
    }

    public SettingsViewModelFactory(c1.a.a<SettingsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
