package app.mytv.core.repository

import app.data.model.Resource
import app.inject.binding.VodRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The film's play link: flow { FetchPlayUrlFunction }.onStart { PlayUrlCatchFunction }.catch { PlayUrlCompleteFunction }. */
class FetchPlayUrlFunction(val repository: VodRepository, val url: String, val cmd: String, continuation: Continuation<*>?) :
    suspend (FlowCollector<Resource<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<String>>) =
        collector.emit(Resource.success(repository.fetchPlayUrl(url, cmd)))
}

class PlayUrlCatchFunction(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<String>>) = collector.emit(Resource.loading(null))
}

class PlayUrlCompleteFunction(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<String>>, cause: Throwable) =
        collector.emit(Resource.error(cause.message, null, cause))
}
