/*
 * Shows a dialog-styled search screen that looks up series as the user types and opens a series'
 * details when a result is tapped. Text changes on the search field reach OnSearchTextChanged
 * through a LifecycleTextWatcher tied to the fragment lifecycle. A query of three or more
 * characters reads the saved portal id and URL from preferences and observes a series search built
 * from SearchSeriesRequest, with SearchSeriesLoading and SearchSeriesError stages. A shorter query
 * puts an empty SeriesAdapter on the grid. The seriesAdapter field is shared state: the grid click
 * handler reads items from whichever adapter is current.
 */
package com.melvetia.mytv.ui.series.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import app.tv.core.databinding.FragmentSeriesSearchBinding;
import app.tv.core.repository.SearchSeriesError;
import app.tv.core.repository.SearchSeriesLoading;
import app.tv.core.repository.SearchSeriesRequest;
import app.inject.binding.SeriesRepository;
import app.series.adapter.SeriesAdapter;
import ui.series.search.hilt.SeriesSearchFragmentBase;
import ui.series.search.hilt.SeriesSearchObserver;
import ui.series.search.hilt.SearchQueryHandler;
import app.tv.core.util.text.LifecycleTextWatcher;

import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.series.SeriesItem;
import com.melvetia.mytv.ui.series.SeriesViewModel;

import kotlin.Lazy;
import d1.n;
import d1.s.c.k;
import d1.s.c.l;
import d1.s.c.u;

import e1.a.h2.g;
import e1.a.h2.v;
import e1.a.i2.q;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.JsonSettingsConfigurator;
import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.g.b.h;
import androidx.lifecycle.Lifecycle;

public final class SeriesSearchFragment extends SeriesSearchFragmentBase {
    /**
     * Assigned in onCreateView and read by onViewCreated and both listeners; every read checks for
     * null and ends in `throw null`, a NullPointerException, when the view has not been created
     * yet.
     */
    public FragmentSeriesSearchBinding binding;
    public final Lazy viewModel;

    
    /**
     * Replaced with a fresh empty adapter by the short-query branch; the click handler indexes
     * this adapter's items by grid position, so it must be the adapter the grid is showing.
     */
    public SeriesAdapter seriesAdapter;

    /**
     * Returns the current adapter, or calls k.l and then throws NullPointerException if no adapter
     * has been assigned yet, so callers need the field set first.
     */
    public final SeriesAdapter getSeriesAdapter() {
        SeriesAdapter seriesAdapter = this.seriesAdapter;
        if (seriesAdapter != null) {
            return seriesAdapter;
        }
        k.l("seriesAdapter");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the dialog theme has to be set here, before the
        // dialog is created.
        setStyle(0, R.style.DialogTheme);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_series_search, container, false);
        FragmentSeriesSearchBinding searchBinding = androidx.databinding.DataBindingUtil.bind(view);
        k.d(searchBinding, "FragmentSeriesSearchBinding.bind(view)");
        this.binding = searchBinding;
        return view;
    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        k.e(view, "view");
        // requireDialog throws IllegalStateException when the fragment is not shown as a dialog,
        // so this screen only works when shown that way.
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }

            FragmentSeriesSearchBinding searchBinding = this.binding;
            if (searchBinding == null) {
                k.l("binding");
                throw null;
            }
            EditText searchEditText = searchBinding.searchEditText;
            Lifecycle lifecycle = getLifecycle();
            k.d(lifecycle, "lifecycle");

            // Searches once the query has at least three characters, otherwise shows an empty grid.
            final class OnSearchTextChanged extends l implements d1.s.b.l {
                @Override
                public Object m(Object obj) {
                    String it = (String) obj;
                    
                    // A null text counts as length 0: "ab" gives 2 and clears the grid, while
                    // "abc" gives 3 and starts a search.
                    if ((it != null ? it.length() : 0) >= 3) {
                        SeriesViewModel seriesViewModel = (SeriesViewModel) SeriesSearchFragment.this.viewModel.getValue();
                        Context context = SeriesSearchFragment.this.requireContext();
                        k.d(context, "requireContext()");
                        // The portal uid is read from the "MYTV" preferences and then decoded as
                        // JSON into a Long, so a stored "42" becomes 42L and then the string "42".
                        String portalUid = AppUtils.getPreferences("MYTV", context).getString("portal_uid", "");
                        JsonSettingsConfigurator configurator = JsonSettingsConfigurator.prettyJson;
                        kotlinx.serialization.json.Json uidJson = b1.a.q.a.g(null, configurator, 1);
                        k.c(portalUid);
                        String portalId = String.valueOf(((Number) uidJson.decodeFromString(b1.a.q.a.Y0(uidJson.getSerializersModule(), u.c(Long.TYPE)), portalUid)).longValue());
                        Context portalContext = SeriesSearchFragment.this.requireContext();
                        k.d(portalContext, "requireContext()");
                        // The decoded id names a second preferences file, so uid "42" reads
                        // portal_url from preferences named "42".
                        String storedUrl = AppUtils.getPreferences(portalId, portalContext).getString("portal_url", "");
                        kotlinx.serialization.json.Json urlJson = b1.a.q.a.g(null, configurator, 1);
                        k.c(storedUrl);
                        // The stored URL is itself a JSON string, so it is decoded once more to
                        // strip the JSON quoting before being sent with the search.
                        String portalUrl = (String) urlJson.decodeFromString(b1.a.q.a.Y0(urlJson.getSerializersModule(), u.c(String.class)), storedUrl);
                        String searchSeriesName = it;
                        k.c(it);


                        // View model, repository, URL and query are all null-checked before the
                        // request is built, so a failure shows up here rather than inside the
                        // request.
                        Objects.requireNonNull(seriesViewModel);
                        k.e(portalUrl, "portalUrl");
                        k.e(searchSeriesName, "searchSeriesName");

                        SeriesRepository seriesRepository = seriesViewModel.seriesRepository;
                        Objects.requireNonNull(seriesRepository);
                        k.e(portalUrl, "url");
                        k.e(searchSeriesName, "searchSeriesName");
                        // Each qualifying text change builds its own request for this URL and
                        // query and observes it with the view lifecycle owner. The query is passed
                        // to SeriesSearchObserver along with a SearchQueryHandler that holds this
                        // fragment.
                        y0.p.q.b(b1.a.q.a.c0(new g(new e1.a.h2.l(new v(new SearchSeriesRequest(seriesRepository, portalUrl, searchSeriesName, null)), new SearchSeriesLoading(null)), new SearchSeriesError(null)), q.b), null, 0L, 3).observe(SeriesSearchFragment.this.getViewLifecycleOwner(), new SeriesSearchObserver<>(new SearchQueryHandler(SeriesSearchFragment.this), it));
                    } else {
                        SeriesSearchFragment seriesSearchFragment = SeriesSearchFragment.this;
                        Context context = SeriesSearchFragment.this.requireContext();
                        k.d(context, "requireContext()");
                        ArrayList<SeriesItem> arrayList = new ArrayList<>();

                        // An empty list gives an empty adapter, so the grid shows no results until
                        // a search of at least three characters succeeds.
                        SeriesAdapter seriesAdapter = new SeriesAdapter(context, arrayList);
                        Objects.requireNonNull(seriesSearchFragment);
                        k.e(seriesAdapter, "<set-?>");
                        seriesSearchFragment.seriesAdapter = seriesAdapter;
                        FragmentSeriesSearchBinding gridBinding = SeriesSearchFragment.this.binding;
                        if (gridBinding == null) {
                            k.l("binding");
                            throw null;
                        }
                        GridView gridView = gridBinding.searchSeriesGridView;
                        k.d(gridView, "binding.searchSeriesGridView");
                        gridView.setAdapter(SeriesSearchFragment.this.getSeriesAdapter());
                        SeriesSearchFragment.this.getSeriesAdapter().notifyDataSetChanged();
                    }
                    return n.a;
                }

                public OnSearchTextChanged() {
                    super(1);
                }
            }
            // The watcher gets the fragment's lifecycle, not the view's.
            OnSearchTextChanged onSearchTextChanged = new OnSearchTextChanged();
            searchEditText.addTextChangedListener(new LifecycleTextWatcher(lifecycle, onSearchTextChanged));





        FragmentSeriesSearchBinding clickBinding = this.binding;
        if (clickBinding == null) {
            k.l("binding");
            throw null;
        }
        clickBinding.searchSeriesGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
            @Override 
            public final void onItemClick(AdapterView<?> adapterView, View view2, int position, long id) {
                // The position from the grid indexes getItems() of the current adapter, which is
                // valid only while that adapter is the grid's own.
                SeriesItem seriesItem = SeriesSearchFragment.this.getSeriesAdapter().getItems().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("series", seriesItem);
                // The tapped SeriesItem goes to the series info destination under the bundle key
                // "series".
                AppUtils.navigate(SeriesSearchFragment.this, R.id.action_seriesSearchFragment_to_seriesInfoFragment, bundle, null, null, 12);
            }
        });
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The view model is held in a Lazy, so it is only created when the text callback first calls
     * getValue, that is, on the first query of three or more characters.
     */
    public SeriesSearchFragment() {
        SeriesSearchFragment mainFragment = this;
        OwnerSupplier ownerSupplier = new OwnerSupplier(18, mainFragment);
        this.viewModel = h.l(mainFragment, u.a(SeriesViewModel.class), new ViewModelStoreGetter(19, ownerSupplier), null);

    }

}
