/*
 * Fetches one page of series in a category, sorted by the fixed "added" key, and appends that
 * page's items to the view model's item list. Unlike the other loaders, it publishes nothing for
 * the loading and error states. Those resources carry null data, so the collector ignores them and
 * only a successful page changes seriesItems.
 */
package app.series.category

import app.data.model.Resource
import com.melvetia.mytv.ui.series.SeriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Implements suspend (CoroutineScope) -> Unit, so an instance can serve as a coroutine body, with
 * url, categoryId and page fixed when it is built.
 */
class GetSeriesCoroutine(val viewModel: SeriesViewModel, val url: String, val categoryId: String, val page: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.seriesRepository
        // flowOn affects only the upstream fetch, so the collect block runs in the context of
        // whichever scope invokes this.
        flow { emit(Resource.success(repository.fetchSeriesCategory(url, categoryId, "added", page))) }
                .onStart { emit(Resource.loading(null)) }
                .catch { e ->
                        emit(Resource.error(e.message ?: "Undefined error", null))
                }
                .flowOn(Dispatchers.IO)
                .collect { data ->
                        // Each page is added to the category's list, which the grid's adapter holds.
                        data.data?.js?.items?.let { viewModel.itemList.addAll(it); viewModel.seriesItems.value = viewModel.itemList }
                }
}
}
