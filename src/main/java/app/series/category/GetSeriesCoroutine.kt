package app.series.category

import app.data.model.Resource
import com.melvetia.mytv.ui.series.SeriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

suspend fun getSeriesCoroutine(viewModel: SeriesViewModel, url: String, categoryId: String, page: Int) {
        val repository = viewModel.seriesRepository
        // Fetches one page of a category with "added" fixed as the third argument. The operators
        // above flowOn, including catch, run on IO.
        flow { emit(Resource.success(repository.fetchSeriesCategory(url, categoryId, "added", page))) }
                .onStart { emit(Resource.loading(null)) }
                .catch { e ->
                        emit(Resource.error(e.message ?: "Undefined error", null))
                }
                .flowOn(Dispatchers.IO)
                .collect { data ->
                        viewModel.categoryData.postValue(data)
                }
}
