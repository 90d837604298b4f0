package app.di.component.ui.series;

import android.content.Context;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.inject.binding.CacheRepository;
import com.melvetia.mytv.ui.series.CustomSeriesViewModel;
import javax.inject.Provider;

/** Makes CustomSeriesViewModel from what its providers give. */
public final class CustomSeriesViewModelFactory implements ViewModelAssistedFactory<CustomSeriesViewModel> {
    public final Provider<CacheRepository> repositoryProvider;
    public final Provider<Context> contextProvider;

    public CustomSeriesViewModelFactory(Provider<CacheRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CustomSeriesViewModel create(SavedStateHandle handle) {
        return new CustomSeriesViewModel(this.repositoryProvider.get(), this.contextProvider.get());
    }
}
