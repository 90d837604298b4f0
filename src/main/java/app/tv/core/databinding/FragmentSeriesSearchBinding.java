package app.tv.core.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The name FragmentSeriesSearchBinding goes by in the code that uses this layout (fragment_series_search); it adds nothing.
 */
public abstract class FragmentSeriesSearchBinding extends com.tv.app.databinding.FragmentSeriesSearchBinding {

    public FragmentSeriesSearchBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatEditText searchEditText, GridView searchSeriesGridView) {
        super(bindingComponent, root, localFieldCount, rootLayout, searchEditText, searchSeriesGridView);
    }

}
