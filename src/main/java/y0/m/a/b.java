package y0.m.a;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Forwarding interface: the shrunk name of ViewModelAssistedFactory; create(handle) runs a(handle). */
public interface b extends ViewModelAssistedFactory<ViewModel> {
    ViewModel a(SavedStateHandle handle);

    @Override
    default ViewModel create(SavedStateHandle handle) {
        return a(handle);
    }
}
