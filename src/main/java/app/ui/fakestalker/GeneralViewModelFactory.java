package app.ui.fakestalker;

import app.inject.binding.GeneralRepository;

import com.melvetia.mytv.ui.GeneralViewModel;

import androidx.lifecycle.SavedStateHandle;
import y0.p.t0;

/**
 * Creates a GeneralViewModel from a repository provider.
 */
public final class GeneralViewModelFactory implements y0.m.a.b {
    public final javax.inject.Provider<GeneralRepository> repositoryProvider;

    public GeneralViewModelFactory(javax.inject.Provider<GeneralRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public t0 a(SavedStateHandle handle) {
        // The handle argument is ignored, and a repository is taken from the provider on every
        // call.
        return new GeneralViewModel(this.repositoryProvider.get());
    }
}
