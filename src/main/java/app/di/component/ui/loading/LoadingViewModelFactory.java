package app.di.component.ui.loading;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.inject.binding.ChannelRepository;
import app.inject.binding.StalkerRepository;
import com.melvetia.mytv.ui.loading.LoadingViewModel;
import javax.inject.Provider;

/** Makes LoadingViewModel from what its providers give. */
public final class LoadingViewModelFactory implements ViewModelAssistedFactory<LoadingViewModel> {
    public final Provider<StalkerRepository> stalkerRepositoryProvider;
    public final Provider<ChannelRepository> channelRepositoryProvider;

    public LoadingViewModelFactory(Provider<StalkerRepository> stalkerRepositoryProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        this.stalkerRepositoryProvider = stalkerRepositoryProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    @Override
    public LoadingViewModel create(SavedStateHandle handle) {
        return new LoadingViewModel(this.stalkerRepositoryProvider.get(), this.channelRepositoryProvider.get());
    }
}
