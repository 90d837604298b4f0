package app.di.component.ui.tv;

import android.content.Context;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.inject.binding.PlayerRepository;
import com.melvetia.mytv.ui.tv.CustomTvViewModel;
import javax.inject.Provider;

/** Makes CustomTvViewModel from what its providers give. */
public final class CustomTvViewModelFactory implements ViewModelAssistedFactory<CustomTvViewModel> {
    public final Provider<PlayerRepository> repositoryProvider;
    public final Provider<Context> contextProvider;

    public CustomTvViewModelFactory(Provider<PlayerRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CustomTvViewModel create(SavedStateHandle handle) {
        return new CustomTvViewModel(this.repositoryProvider.get(), this.contextProvider.get());
    }
}
