package app.di.component

import app.data.model.Resource
import app.inject.binding.StalkerRepository
import com.melvetia.mytv.api.model.token.TokenJs
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The login with an alternative MAC's headers: flow(FakeLoginRequest).onStart(FakeLoginStart).catch(FakeLoginCatch). */
class FakeLoginRequest(val repository: StalkerRepository, val url: String, val headers: Map<String, String>, continuation: Continuation<*>?) :
    suspend (FlowCollector<Resource<TokenJs>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<TokenJs>>) =
        collector.emit(Resource.success(repository.fetchToken(url, headers, emptyMap())))
}

class FakeLoginStart(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<TokenJs>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<TokenJs>>) = collector.emit(Resource.loading(null))
}

class FakeLoginCatch(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<TokenJs>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<TokenJs>>, cause: Throwable) =
        collector.emit(Resource.error(cause.message, null, cause))
}
