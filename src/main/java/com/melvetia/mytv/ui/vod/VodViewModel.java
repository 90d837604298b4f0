/*
 * Holds the VOD screen's data: categories and movies are long-lived holders, and play URLs get a
 * fresh pipeline for each request. fetchCategories and fetchMovies launch coroutines through a.A0,
 * handing them this view model, and return their holder at once, so callers observe the holder for
 * the result. fetchPlayUrl builds the same fetch, catch and complete chain as the update view
 * model and returns its LiveData.
 */
package com.melvetia.mytv.ui.vod;

import androidx.lifecycle.LiveData;

import app.data.model.Resource;
import app.mytv.core.repository.FetchPlayUrlFunction;
import app.mytv.core.repository.PlayUrlCatchFunction;
import app.mytv.core.repository.PlayUrlCompleteFunction;
import app.inject.binding.VodRepository;
import app.vod.ui.GetCategoriesCoroutine;
import app.vod.ui.GetMoviesCoroutine;

import b1.a.q.a;

import com.melvetia.mytv.api.model.movie.MovieItem;
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryJs;

import e1.a.h2.g;
import e1.a.h2.l;
import e1.a.h2.v;
import e1.a.k0;

import java.util.ArrayList;
import java.util.List;

import y0.g.b.h;
import y0.p.i0;
import y0.p.q;
import y0.p.t0;

public final class VodViewModel extends t0 {
    public final VodRepository repository;

    /**
     * Starts as an empty list when the view model is created.
     */
    public ArrayList<MovieItem> cachedMovies;

    public final i0<Resource<MovieCategoryJs>> categories;
    public final i0<List<MovieItem>> movies;

    /** The name the search screen reads. */
    public final VodRepository vodRepository;

    public VodViewModel(VodRepository vodRepository) {
        repository = vodRepository;
        this.vodRepository = vodRepository;
        categories = new i0<>();
        movies = new i0<>();
        cachedMovies = new ArrayList<>();
    }

    public final LiveData<Resource<MovieCategoryJs>> fetchCategories(String portalUrl) {
        // A null result from categories.d() and a Resource whose data is null both trigger the
        // load, so a load that left the data null is tried again on the next call.
        Resource resource = categories.d();
        // only load once there is no category data yet
        if ((resource != null ? (MovieCategoryJs) resource.data : null) == null) {
            a.A0(h.y(this), null, null, new GetCategoriesCoroutine(this, portalUrl, null), 3, null);
        }

        return categories;
    }

    public final LiveData<List<MovieItem>> fetchMovies(String portalUrl, String categoryId, String sortBy, int page) {
        // Unlike categories, a coroutine is launched on every call, one per page request, and the
        // same movies holder is returned each time.
        a.A0(h.y(this), null, null, new GetMoviesCoroutine(this, portalUrl, categoryId, sortBy, page, null), 3, null);

        return movies;
    }

    public final LiveData<Resource<String>> fetchPlayUrl(String portalUrl, String cmd) {
        // Each call builds a new chain for the given portalUrl and cmd, so each returned LiveData
        // belongs to a single request.
        VodRepository repository = this.repository;
        FetchPlayUrlFunction fetch = new FetchPlayUrlFunction(repository, portalUrl, cmd, null);
        v flow = new v(fetch);
        PlayUrlCatchFunction playUrlCatch = new PlayUrlCatchFunction(null);
        l caught = new l(flow, playUrlCatch);
        PlayUrlCompleteFunction playUrlComplete = new PlayUrlCompleteFunction(null);
        return q.b(a.c0(new g(caught, playUrlComplete), k0.b), null, 0L, 3);
    }
}
