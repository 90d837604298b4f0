/*
 * Loads the channel list from url and posts it to the view model's channelsList, which the
 * category filter then reads. flowOn runs the fetch and transform on Dispatchers.IO, while
 * collection stays in the caller's scope.
 */
package app.tv.coroutines

import app.data.model.Resource
import com.melvetia.mytv.ui.tv.TvViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

class ChannelsLoadContinuation(
    val viewModel: TvViewModel,
    val url: String, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {

    val repository = viewModel.tvRepository

    val flow = flow {
        val respo = repository.fetchChannels(url)
        emit(respo)
    }
        .transform { respo ->

            val channelsJs = respo.data

            emit(Resource.success(channelsJs))
        }
        .catch {
            // A failure in the fetch or transform becomes an error Resource carrying the
            // exception, so collect still posts a value instead of throwing.
            emit(Resource.error(message = it.message, throwable = it))
        }
        .flowOn(Dispatchers.IO)

    flow
        .collect { resource ->
            viewModel.channelsList.postValue(resource)
        }

}
}
