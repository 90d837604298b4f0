/*
 * Emits one success Resource of channels filtered from the list already held in the view model's
 * channelsList, with no new fetch. "*" keeps the channels whose adult_flag is not "1". Any other
 * value keeps the channels whose category matches it. Both paths throw if channelsList has no
 * loaded data, so the load must post first.
 */
package app.tv.coroutines

import app.data.model.Resource
import com.melvetia.mytv.api.model.channel.ChannelsJs
import com.melvetia.mytv.api.model.channel.Js
import com.melvetia.mytv.ui.tv.TvViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class ChannelsByCategoryContinuation(val viewModel: TvViewModel, val category: String, continuation: Continuation<*>?) : suspend (FlowCollector<Resource<ChannelsJs>>) -> Unit { override suspend fun invoke(collector: FlowCollector<Resource<ChannelsJs>>) = with(collector) {

    if (category == "*") {
        // "*" means every channel that is not flagged as adult
        val channels = ChannelsJs(
            Js(
                viewModel.channelsList.d()?.data?.js?.channels!!
                    .filter {
                        it.adult_flag?.equals("1")!! == false
                    },
                0,
                0,
                0,
                viewModel.channelsList.d()?.data?.js?.channels?.size
            )
        )
        emit(Resource.success(channels))
    } else {
        val categoryChannels = viewModel.channelsList.d()?.data?.js?.channels!!.filter {
            // Matching ignores case, so "News" and "news" pick the same channels; an unknown
            // category emits an empty list, not an error.
            it.category.equals(category, ignoreCase = true)
        }
        val channels = ChannelsJs(
            Js(categoryChannels, 0, 0, 0, categoryChannels.size)
        )
        emit(Resource.success(channels))
    }

}
}
