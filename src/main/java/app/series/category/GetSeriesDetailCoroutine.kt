/*
 * Fetches the details of one series within a category and posts a loading resource, then success
 * or error, to viewModel.detailsData.
 */
package app.series.category

import app.data.model.Resource
import com.melvetia.mytv.ui.series.SeriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

suspend fun getSeriesDetailCoroutine(viewModel: SeriesViewModel, url: String, movieId: String, categoryId: String) {
    val repository = viewModel.seriesRepository
    // If the thrown exception has a null message, the error resource carries "Undefined error"
    // instead.
    flow { emit(Resource.success(repository.fetchSeriesDetail(url, movieId, "added", categoryId))) }
        .onStart { emit(Resource.loading(null)) }
        .catch { e ->
            emit(Resource.error(e.message ?: "Undefined error", null))
        }
        .flowOn(Dispatchers.IO)
        .collect { data ->
            viewModel.detailsData.postValue(data)
        }
}
