/*
 * Turns a failed profile flow into one error Resource carrying the throwable's localized message
 * and the throwable itself.
 */
package app.inject.binding

import app.data.model.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class DoProfileErrorHandler() {

    suspend fun invoke(collector: FlowCollector<Resource<Any>>, throwable: Throwable): Any {
        collector.emit(Resource.error(throwable.localizedMessage, null, throwable))
        return Unit
    }

}
