/*
 * Emits one error Resource with the throwable's localized message, null data and the throwable,
 * and implements the suspend function type so it can be passed where such a handler is expected.
 */
package app.inject.binding

import app.data.model.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class SearchMovieErrorHandler(continuation: kotlin.coroutines.Continuation<*>?) : suspend (FlowCollector<Resource<Any>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Any>>, throwable: Throwable) {
        collector.emit(Resource.error(throwable.localizedMessage, null, throwable))
        return Unit
    }

}
