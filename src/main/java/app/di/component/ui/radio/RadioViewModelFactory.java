package app.di.component.ui.radio;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.inject.binding.ApiRepository;
import com.melvetia.mytv.ui.radio.RadioViewModel;
import javax.inject.Provider;

/** Makes RadioViewModel from what its providers give. */
public final class RadioViewModelFactory implements ViewModelAssistedFactory<RadioViewModel> {
    public final Provider<ApiRepository> repositoryProvider;

    public RadioViewModelFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RadioViewModel create(SavedStateHandle handle) {
        return new RadioViewModel(this.repositoryProvider.get());
    }
}
