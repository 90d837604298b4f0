package app.client.tv.repository

import app.data.model.Resource
import app.inject.binding.VodRepository
import com.melvetia.mytv.api.model.movie.MovieJs
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Film search: flow { SearchMovieEmitter }.onStart { SearchMovieStartHandler }.catch { SearchMovieErrorHandler }. */
class SearchMovieEmitter(val repository: VodRepository, val url: String, val text: String, continuation: Continuation<*>?) :
    suspend (FlowCollector<Resource<MovieJs>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<MovieJs>>) =
        collector.emit(Resource.success(repository.searchMovies(url, text)))
}

class SearchMovieStartHandler(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<MovieJs>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<MovieJs>>) = collector.emit(Resource.loading(null))
}
