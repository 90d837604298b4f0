package app.di.component.ui.tv;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.inject.binding.ChannelRepository;
import com.melvetia.mytv.ui.tv.TvViewModel;
import javax.inject.Provider;

/** Makes TvViewModel from what its providers give. */
public final class TvViewModelFactory implements ViewModelAssistedFactory<TvViewModel> {
    public final Provider<ChannelRepository> repositoryProvider;

    public TvViewModelFactory(Provider<ChannelRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TvViewModel create(SavedStateHandle handle) {
        return new TvViewModel(this.repositoryProvider.get());
    }
}
