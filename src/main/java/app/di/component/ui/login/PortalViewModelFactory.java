package app.di.component.ui.login;

import android.content.Context;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.inject.binding.ProfileRepository;
import com.melvetia.mytv.ui.login.PortalViewModel;
import javax.inject.Provider;

/** Makes PortalViewModel from what its providers give. */
public final class PortalViewModelFactory implements ViewModelAssistedFactory<PortalViewModel> {
    public final Provider<ProfileRepository> repositoryProvider;
    public final Provider<Context> contextProvider;

    public PortalViewModelFactory(Provider<ProfileRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PortalViewModel create(SavedStateHandle handle) {
        return new PortalViewModel(this.repositoryProvider.get(), this.contextProvider.get());
    }
}
