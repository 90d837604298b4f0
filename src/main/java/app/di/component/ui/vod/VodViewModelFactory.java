package app.di.component.ui.vod;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.inject.binding.VodRepository;
import com.melvetia.mytv.ui.vod.VodViewModel;
import javax.inject.Provider;

/** Makes VodViewModel from what its providers give. */
public final class VodViewModelFactory implements ViewModelAssistedFactory<VodViewModel> {
    public final Provider<VodRepository> repositoryProvider;

    public VodViewModelFactory(Provider<VodRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VodViewModel create(SavedStateHandle handle) {
        return new VodViewModel(this.repositoryProvider.get());
    }
}
