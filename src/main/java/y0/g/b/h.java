package y0.g.b;

import android.database.Cursor;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.CursorUtil;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

/**
 * Forwarding class: the shrunk merged static bucket y0.g.b.h (CursorUtil, viewModelScope,
 * TextViewBindingAdapter, ...); only the members the files in the build call.
 */
public final class h {
    private h() {
    }

    public static int o(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static CoroutineScope y(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Lazy l(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }

    public static void K(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** findNavController(fragment). */
    public static androidx.navigation.NavController n(Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }
}
