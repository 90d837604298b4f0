/*
 * Loads the series category list through the view model's repository and posts each state to
 * viewModel.data: a loading resource first, then either success with the fetched categories or an
 * error carrying the exception message.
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

// region Suspend Functions
suspend fun getCategoriesCoroutine(viewModel: SeriesViewModel, url: String) {
    val repository = viewModel.seriesRepository
    // flowOn moves only the fetch and the emits above it to the IO dispatcher, and postValue lets
    // the result be handed over from any thread.
    flow { emit(Resource.success(repository.fetchCategories(url))) }
        .onStart { emit(Resource.loading(null)) }
        .catch { e ->
            emit(Resource.error(e.message ?: "Undefined error", null))
        }
        .flowOn(Dispatchers.IO)
        .collect { data ->
            viewModel.data.postValue(data)
        }
}
// endregion
