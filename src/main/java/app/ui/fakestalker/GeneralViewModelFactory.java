package app.ui.fakestalker;

import app.inject.binding.GeneralRepository;

import com.melvetia.mytv.ui.GeneralViewModel;

import y0.p.r0;
import y0.p.t0;

/**
 * Creates a GeneralViewModel from a repository provider.
 */
public final class GeneralViewModelFactory implements y0.m.a.b {
    public final c1.a.a<GeneralRepository> repositoryProvider;

    public GeneralViewModelFactory(c1.a.a<GeneralRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public t0 a(r0 handle) {
        // The handle argument is ignored, and a repository is taken from the provider on every
        // call.
        return new GeneralViewModel(this.repositoryProvider.get());
    }
}
