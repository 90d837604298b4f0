/*
 * Keeps series state in three LiveData holders, for categories, series items and series detail,
 * plus two aliases, all created in the constructor alongside the SeriesRepository it is given.
 * loadSeriesItems hands a job for one portal, category and page to A0 and returns the shared
 * seriesItems holder. resolvePlayUrl builds a fresh chain around ResolvePlayUrlCoroutine on each
 * call and returns that chain's own LiveData.
 */
package com.melvetia.mytv.ui.series;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.model.Resource;
import app.main.core.repository.PlayUrlCompletionHandler;
import app.main.core.repository.PlayUrlErrorHandler;
import app.main.core.repository.ResolvePlayUrlCoroutine;
import app.inject.binding.SeriesRepository;
import app.series.category.GetSeriesCoroutine;

import com.melvetia.mytv.api.model.series.SeriesItem;
import com.melvetia.mytv.api.model.seriescategory.SeriesCategory;
import com.melvetia.mytv.api.model.seriesdetail.SeriesDetail;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

import y0.p.q;

public final class SeriesViewModel extends ViewModel {
    public ArrayList<SeriesItem> itemList;
    public final MutableLiveData<List<SeriesItem>> seriesItems;
    public final MutableLiveData<Resource<SeriesCategory>> categories;
    public final MutableLiveData<Resource<SeriesDetail>> seriesDetail;
    public final SeriesRepository seriesRepository;
    /** The names the coroutines write: categories and seriesDetail (the same LiveData). */
    public final MutableLiveData<Resource<SeriesCategory>> data;
    public final MutableLiveData<Resource<SeriesDetail>> detailsData;

    public SeriesViewModel(SeriesRepository seriesRepository) {
        super();
        // A null repository is rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(seriesRepository, "seriesRepository");
        this.seriesRepository = seriesRepository;
        this.categories = new MutableLiveData<>();
        this.itemList = new ArrayList<>();
        this.seriesItems = new MutableLiveData<>();
        this.seriesDetail = new MutableLiveData<>();
        this.data = this.categories;
        this.detailsData = this.seriesDetail;

    }

    /**
     * Each call hands a new GetSeriesCoroutine for this portal, category and page to A0, with
     * y0.g.b.h.y(this). It returns the same seriesItems object every time, so callers asking for
     * page 1 and page 2 observe one holder, not one per page.
     */
    public final LiveData<List<SeriesItem>> loadSeriesItems(String portalUrl, String categoryId, int page) {
        Intrinsics.checkNotNullParameter(portalUrl, "portalUrl");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        b1.a.q.a.A0(y0.g.b.h.y(this), null, null, new GetSeriesCoroutine(this, portalUrl, categoryId, page, null), 3, null);
        return this.seriesItems;

    }

    /**
     * Unlike loadSeriesItems, every call builds a new chain and returns a new LiveData, so each
     * caller observes only its own resolution of cmd for the given id.
     */
    public final LiveData<Resource<String>> resolvePlayUrl(String portalUrl, String cmd, int id) {
        Intrinsics.checkNotNullParameter(portalUrl, "portalUrl");
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        ResolvePlayUrlCoroutine handler = new ResolvePlayUrlCoroutine(this.seriesRepository, portalUrl, cmd, id, null);
        // flow of the resolved url, with completion and error stages, run on the IO dispatcher
        e1.a.h2.l withCompletion = new e1.a.h2.l(new e1.a.h2.v(handler), new PlayUrlCompletionHandler(null));
        // The chain nests from the inside out. The coroutine goes into v, then into l with
        // PlayUrlCompletionHandler, then into g with PlayUrlErrorHandler, then into c0 with
        // Dispatchers.getIO(). Finally, q.b's result is returned as the
        // LiveData<Resource<String>>.
        return q.b(b1.a.q.a.c0(new e1.a.h2.g(withCompletion, new PlayUrlErrorHandler(null)), Dispatchers.getIO()), null, 0L, 3);

    }

}
