package app.main.core.repository

import app.data.model.Resource
import app.inject.binding.SeriesRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** An episode's play link: flow { ResolvePlayUrlCoroutine }.onStart { PlayUrlCompletionHandler }.catch { PlayUrlErrorHandler }. */
class ResolvePlayUrlCoroutine(val repository: SeriesRepository, val url: String, val cmd: String, val id: Int, continuation: Continuation<*>?) :
    suspend (FlowCollector<Resource<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<String>>) =
        collector.emit(Resource.success(repository.resolvePlayUrl(url, cmd, id)))
}

class PlayUrlCompletionHandler(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<String>>) = collector.emit(Resource.loading(null))
}

class PlayUrlErrorHandler(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<String>>, cause: Throwable) =
        collector.emit(Resource.error(cause.message, null, cause))
}
