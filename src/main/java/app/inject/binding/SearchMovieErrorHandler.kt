package app.inject.binding

import app.data.model.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class SearchMovieErrorHandler() {

    suspend fun invoke(collector: FlowCollector<Resource<Any>>, throwable: Throwable): Any {
        // localizedMessage may be null; the throwable itself is still passed on.
        collector.emit(Resource.error(throwable.localizedMessage, null, throwable))
        return Unit
    }

}
