package app.di.component.ui.vod;

import android.content.Context;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.inject.binding.FavoritesRepository;
import com.melvetia.mytv.ui.vod.CustomVodViewModel;
import javax.inject.Provider;

/** Makes CustomVodViewModel from what its providers give. */
public final class CustomVodViewModelFactory implements ViewModelAssistedFactory<CustomVodViewModel> {
    public final Provider<FavoritesRepository> repositoryProvider;
    public final Provider<Context> contextProvider;

    public CustomVodViewModelFactory(Provider<FavoritesRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CustomVodViewModel create(SavedStateHandle handle) {
        return new CustomVodViewModel(this.repositoryProvider.get(), this.contextProvider.get());
    }
}
