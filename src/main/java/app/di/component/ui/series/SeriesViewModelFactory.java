package app.di.component.ui.series;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.inject.binding.SeriesRepository;
import com.melvetia.mytv.ui.series.SeriesViewModel;
import javax.inject.Provider;

/** Makes SeriesViewModel from what its providers give. */
public final class SeriesViewModelFactory implements ViewModelAssistedFactory<SeriesViewModel> {
    public final Provider<SeriesRepository> repositoryProvider;

    public SeriesViewModelFactory(Provider<SeriesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SeriesViewModel create(SavedStateHandle handle) {
        return new SeriesViewModel(this.repositoryProvider.get());
    }
}
