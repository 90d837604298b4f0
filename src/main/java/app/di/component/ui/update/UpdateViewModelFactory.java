package app.di.component.ui.update;

import android.content.Context;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.inject.binding.UpdateRepository;
import com.melvetia.mytv.ui.update.UpdateViewModel;
import javax.inject.Provider;

/** Makes UpdateViewModel from what its providers give. */
public final class UpdateViewModelFactory implements ViewModelAssistedFactory<UpdateViewModel> {
    public final Provider<UpdateRepository> repositoryProvider;
    public final Provider<Context> contextProvider;

    public UpdateViewModelFactory(Provider<UpdateRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public UpdateViewModel create(SavedStateHandle handle) {
        return new UpdateViewModel(this.repositoryProvider.get(), this.contextProvider.get());
    }
}
