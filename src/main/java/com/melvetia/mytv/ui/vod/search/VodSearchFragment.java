/*
 * Runs a dialog that searches the VOD catalogue as the user types and shows the results in a grid.
 * Text changes from the search field reach SearchQueryHandler through a LifecycleTextWatcher given
 * the fragment's lifecycle. Queries of three or more characters become a repository search flow
 * observed as live data, and shorter ones replace the grid's adapter with an empty one. The search
 * and the item click both resolve the portal the same way: a JSON-encoded uid from the MYTV
 * preferences names a second preferences file, whose JSON-encoded portal_url is used. A grid click
 * indexes into the current movieAdapter and fetches categories for that portal.
 */
package com.melvetia.mytv.ui.vod.search;

import android.app.Dialog;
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
import androidx.fragment.app.Fragment;

import com.melvetia.mytv.api.model.movie.MovieItem;
import com.melvetia.mytv.ui.vod.VodViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import e1.a.h2.g;
import e1.a.h2.v;
import e1.a.k0;

import java.util.ArrayList;

import unnamed.JsonSettingsConfigurator;
import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.g.b.h;
import androidx.lifecycle.Lifecycle;
import y0.p.q;

import app.util.AppUtils;
import app.client.tv.repository.SearchMovieEmitter;
import app.client.tv.repository.SearchMovieStartHandler;
import app.inject.binding.SearchMovieErrorHandler;
import app.inject.binding.VodRepository;
import app.vod.ui.adapter.MovieAdapter;
import app.vod.search.MovieCategoryObserver;
import app.vod.search.SearchFragmentBase;
import app.vod.search.SearchResultObserver;
import app.tv.core.util.text.LifecycleTextWatcher;
import app.client.tv.databinding.FragmentVodSearchBinding;

/**
 * Search VOD fragment.
 */
public final class VodSearchFragment extends SearchFragmentBase {

    /**
     * Current grid adapter; the click handler reads items from it by grid position, and short
     * queries replace it with an empty one. Read it through getMovieAdapter, which fails fast if
     * it was never assigned.
     */
    public MovieAdapter movieAdapter;
    public FragmentVodSearchBinding binding;
    /**
     * VodViewModel resolved lazily on the first getValue() call and cached after that, so both
     * handlers work on the same instance for this fragment.
     */
    public final Lazy viewModel = h.l(this, Reflection.getOrCreateKotlinClass(VodViewModel.class), new ViewModelStoreGetter(46, new OwnerSupplier(45, this)), null);

    /**
     * Returns the assigned adapter, otherwise throws UninitializedPropertyAccessException, so a
     * read before assignment fails with the property name rather than a NullPointerException.
     */
    public final MovieAdapter getMovieAdapter() {
        MovieAdapter movieAdapter = this.movieAdapter;
        if (movieAdapter != null) {
            return movieAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("movieAdapter");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style; it is set in onCreate so it applies before the
        // dialog is built.
        setStyle(0, com.melvetia.mytv.R.style.DialogTheme);

    }

    @Override
    public void R() {
        super.R();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.melvetia.mytv.R.layout.fragment_vod_search, container, false);
        // The binding is kept because onViewCreated and SearchQueryHandler reach the search field
        // and the grid through it, and both throw if it is still null.
        FragmentVodSearchBinding inject = androidx.databinding.DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(inject, "FragmentVodSearchBinding.bind(view)");
        this.binding = inject;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireDialog throws if no dialog exists; the window may still be null, so the animation
        // is set only when a window is present.
        Dialog dialog = requireDialog();
        Intrinsics.checkNotNullExpressionValue(dialog, "requireDialog()");
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(com.melvetia.mytv.R.style.DialogAnimation);
        }

        FragmentVodSearchBinding fragmentVodSearchBinding = this.binding;
        if (fragmentVodSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = fragmentVodSearchBinding.searchVodEditText;
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Each text change is handed to SearchQueryHandler, which decides between searching and
        // clearing the grid.
        LifecycleTextWatcher textWatcher = new LifecycleTextWatcher(lifecycle, new SearchQueryHandler());
        editText.addTextChangedListener(textWatcher);
        FragmentVodSearchBinding fragmentVodSearchBinding2 = this.binding;
        if (fragmentVodSearchBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentVodSearchBinding2.searchVodGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view2, int i, long id) {
                // Position i indexes the adapter's current item list, so this relies on the grid
                // being backed by the same adapter that movieAdapter holds.
                MovieItem item = getMovieAdapter().getItems().get(i);
                // An empty bundle that is handed to MovieCategoryObserver together with the
                // clicked item.
                Bundle bundle = new Bundle();

                VodViewModel viewModel = (VodViewModel) VodSearchFragment.this.viewModel.getValue();
                Fragment fragment = VodSearchFragment.this;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The uid is stored JSON-encoded under portal_uid and decoded below as a Long; for
                // a stored 42 the uid is 42.
                String portalUid = AppUtils.getPreferences("MYTV", context).getString("portal_uid", "");
                JsonSettingsConfigurator json = JsonSettingsConfigurator.prettyJson;
                kotlinx.serialization.json.Json uidSerializer = b1.a.q.a.g(null, json, 1);

                Intrinsics.checkNotNull(portalUid);
                long uid = ((Number) uidSerializer.decodeFromString(b1.a.q.a.Y0(uidSerializer.getSerializersModule(), Reflection.typeOf(Long.TYPE)), (String) portalUid)).longValue();

                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The uid, as text, names the preferences file that holds portal_url; for uid 42
                // the file "42" is read, and its value is decoded as a JSON string.
                String portalUrl = AppUtils.getPreferences(String.valueOf(uid), requireContext).getString("portal_url", "");
                kotlinx.serialization.json.Json urlSerializer = b1.a.q.a.g(null, json, 1);

                Intrinsics.checkNotNull(portalUrl);
                // Categories for the decoded portal are observed with the view lifecycle owner, so
                // the observer is dropped when the view is destroyed. MovieCategoryObserver gets
                // the clicked item, the empty bundle and a MovieClickListener for this fragment.
                viewModel.fetchCategories((String) urlSerializer.decodeFromString(b1.a.q.a.Y0(urlSerializer.getSerializersModule(), Reflection.typeOf(String.class)), (String) portalUrl)).observe(VodSearchFragment.this.getViewLifecycleOwner(), new MovieCategoryObserver(new VodSearchFragment$MovieClickListener(VodSearchFragment.this), item, bundle));
            }
        });
    }

    /**
     * Searches once the query has at least three characters, otherwise shows an empty grid.
     */
    private class SearchQueryHandler extends Lambda implements Function1 {
        /**
         * Arity 1: the lambda is invoked with the current search text.
         */
        SearchQueryHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object input) {
            String content = (String) input;
            // A null text counts as length 0; "ab" (length 2) clears the grid, while "abc" (length
            // 3) searches.
            if ((content != null ? content.length() : 0) >= 3) {
                VodViewModel viewModel = (VodViewModel) VodSearchFragment.this.viewModel.getValue();

                Fragment fragment = VodSearchFragment.this;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String portalUid = AppUtils.getPreferences("MYTV", context).getString("portal_uid", "");
                JsonSettingsConfigurator json = JsonSettingsConfigurator.prettyJson;
                kotlinx.serialization.json.Json uidSerializer = b1.a.q.a.g(null, json, 1);
                Intrinsics.checkNotNull(portalUid);
                long uid = ((Number) uidSerializer.decodeFromString(b1.a.q.a.Y0(uidSerializer.getSerializersModule(), Reflection.typeOf(Long.TYPE)), portalUid)).longValue();

                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String portalUrl = AppUtils.getPreferences(String.valueOf(uid), requireContext).getString("portal_url", "");
                kotlinx.serialization.json.Json urlSerializer = b1.a.q.a.g(null, json, 1);

                Intrinsics.checkNotNull(portalUrl);
                String portal = (String) urlSerializer.decodeFromString(b1.a.q.a.Y0(urlSerializer.getSerializersModule(), Reflection.typeOf(String.class)), portalUrl);
                // Non-null here because the length check above passed.
                Intrinsics.checkNotNull(content);
                // Builds the search flow on the repository and observes it as live data
                VodRepository repository = viewModel.vodRepository;
                // The emitter carries the repository, the decoded portal and the query. The flow
                // is then wrapped with the start handler, then with the error handler, and moved
                // to dispatcher k0.b before conversion. Every qualifying text change builds its
                // own flow and registers its own observer.
                SearchMovieEmitter emitter = new SearchMovieEmitter(repository, portal, content, null);
                v flow = new v(emitter);
                SearchMovieStartHandler startHandler = new SearchMovieStartHandler(null);
                e1.a.h2.l startedFlow = new e1.a.h2.l(flow, startHandler);
                SearchMovieErrorHandler errorHandler = new SearchMovieErrorHandler(null);
                // SearchResultObserver receives the query and a QueryListener bound to this
                // fragment, which act on the delivered results.
                q.b(b1.a.q.a.c0(new g(startedFlow, errorHandler), k0.b), null, 0L, 3)
                        .observe(VodSearchFragment.this.getViewLifecycleOwner(), new SearchResultObserver(new VodSearchFragment$QueryListener(VodSearchFragment.this), content));
            } else {
                VodSearchFragment fragment2 = VodSearchFragment.this;

                Context context = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // A fresh empty adapter replaces the previous one, so earlier results disappear
                // and the click handler sees no items.
                MovieAdapter movieAdapter = new MovieAdapter(context, new ArrayList());
                Intrinsics.checkNotNullParameter(movieAdapter, "<set-?>");
                fragment2.movieAdapter = movieAdapter;

                FragmentVodSearchBinding binding = VodSearchFragment.this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                GridView gridView = binding.searchVodGridView;
                Intrinsics.checkNotNullExpressionValue(gridView, "binding.searchVodGridView");
                // The grid is rebound to the new adapter; getMovieAdapter cannot throw here
                // because the field was just set.
                gridView.setAdapter(VodSearchFragment.this.getMovieAdapter());

                VodSearchFragment.this.getMovieAdapter().notifyDataSetChanged();
            }
            // Function1 must return a value; Unit stands for none.
            return Unit.INSTANCE;
        }
    }
}
