/*
 * Fetches one page of series for a category and sort order and reports progress to a collector,
 * emitting loading before the network call and success with its result after it.
 */
package app.inject.binding

import app.data.model.Resource
import com.melvetia.mytv.api.model.series.Series
import kotlinx.coroutines.flow.FlowCollector

internal class SeriesCategoryCoroutine(val repository: SeriesRepository, val url: String, val category: String, val sort: String, val page: Int) {

    // Emits loading first, then the fetched series as success.
    suspend fun invokeSuspend(flowCollector: FlowCollector<Resource<Series>>) {
        suspend{ flowCollector.emit(Resource.loading(null)) }.invoke()
        // If the call throws, the exception propagates and no success is emitted.
        flowCollector.emit(Resource.success(repository.api.getOrderedList(url, repository.headers(), "series", "get_ordered_list", 0, 0, 0, 0, 0, sort, category, page)))
    }

}
