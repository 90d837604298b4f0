package com.tv.app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_series_search.
 * Parameter order must match the casts in FragmentSeriesSearchBinding's constructor.
 */
public abstract class FragmentSeriesSearchBinding extends ViewDataBinding {

    // views
    public final LinearLayout rootLayout;
    public final AppCompatEditText searchEditText;
    public final GridView searchSeriesGridView;

    public FragmentSeriesSearchBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatEditText searchEditText, GridView searchSeriesGridView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.searchEditText = searchEditText;
        this.searchSeriesGridView = searchSeriesGridView;
    }

}
