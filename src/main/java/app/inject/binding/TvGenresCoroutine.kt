/*
 * Fetches the TV genre list and reports progress to a collector, emitting loading before the
 * request and success with the returned genres after it.
 */
package app.inject.binding

import app.data.model.Resource
import com.melvetia.mytv.api.model.genre.GenreJs
import kotlinx.coroutines.flow.FlowCollector

internal class TvGenresCoroutine(val repository: TvRepository, val url: String) {

    // Emits loading first, then the fetched genres as success.
    suspend fun invokeSuspend(flowCollector: FlowCollector<Resource<GenreJs>>) {
        suspend{ flowCollector.emit(Resource.loading(null)) }.invoke()
        flowCollector.emit(Resource.success(repository.api.getGenreList(url, repository.headers(), "itv", "get_genres")))
    }

}
