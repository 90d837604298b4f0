package app.mytv.core.repository

import app.data.model.Resource
import app.inject.binding.UpdateRepository
import com.melvetia.mytv.api.model.update.UpdateApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The update check: flow { UpdateFetchFunction }.onStart { UpdateCatchFunction }.catch { UpdateCompleteFunction }. */
class UpdateFetchFunction(val repository: UpdateRepository, continuation: Continuation<*>?) :
    suspend (FlowCollector<Resource<UpdateApp>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<UpdateApp>>) =
        collector.emit(Resource.success(repository.fetchUpdate()))
}

class UpdateCatchFunction(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<UpdateApp>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<UpdateApp>>) = collector.emit(Resource.loading(null))
}

class UpdateCompleteFunction(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<UpdateApp>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<UpdateApp>>, cause: Throwable) =
        collector.emit(Resource.error(cause.message, null, cause))
}

/** The download's progress in percent, from the repository's last download (0 before any). */
class ProgressFetchFunction(val repository: UpdateRepository, continuation: Continuation<*>?) :
    suspend (FlowCollector<Resource<Int>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Int>>) = collector.emit(Resource.success(repository.progress))
}

class ProgressCatchFunction(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<Int>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Int>>) = collector.emit(Resource.loading(null))
}

class ProgressCompleteFunction(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<Int>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Int>>, cause: Throwable) =
        collector.emit(Resource.error(cause.message, null, cause))
}
