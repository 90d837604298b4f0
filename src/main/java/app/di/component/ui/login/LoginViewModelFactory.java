package app.di.component.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.inject.binding.StalkerRepository;
import com.melvetia.mytv.ui.login.LoginViewModel;
import javax.inject.Provider;

/** Makes LoginViewModel from what its providers give. */
public final class LoginViewModelFactory implements ViewModelAssistedFactory<LoginViewModel> {
    public final Provider<StalkerRepository> repositoryProvider;

    public LoginViewModelFactory(Provider<StalkerRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoginViewModel create(SavedStateHandle handle) {
        return new LoginViewModel(this.repositoryProvider.get());
    }
}
