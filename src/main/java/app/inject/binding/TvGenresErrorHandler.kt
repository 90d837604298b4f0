/*
 * Converts a TV-genre failure into one error Resource holding the throwable's localized message,
 * null data and the original throwable, then returns Unit.
 */
package app.inject.binding

import app.data.model.Resource
import com.melvetia.mytv.api.model.genre.GenreJs
import kotlinx.coroutines.flow.FlowCollector

internal class TvGenresErrorHandler() {

    suspend fun invoke(collector: FlowCollector<Resource<GenreJs>>, throwable: Throwable): Any {
        collector.emit(Resource.error(throwable.localizedMessage, null, throwable))
        return Unit
    }

}
