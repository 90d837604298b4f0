package app.client.core.ui.tv

import app.data.model.Resource
import com.melvetia.mytv.api.model.channel.ChannelsJs
import com.melvetia.mytv.api.model.channel.Js
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** When a category's channels cannot be had (no channel list loaded yet), the category shows none. */
class ChannelsEmptyContinuation(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<ChannelsJs>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<ChannelsJs>>, cause: Throwable) =
        collector.emit(Resource.success(ChannelsJs(Js(emptyList(), 0, 0, 0, 0))))
}
