package app.tv.client.repository

import app.data.model.Resource
import app.inject.binding.StalkerRepository
import com.melvetia.mytv.api.model.token.TokenJs
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The login: flow { FetchTokenLambda }.onStart { TokenChainLambda }.catch { TokenErrorLambda }. */
class FetchTokenLambda(val repository: StalkerRepository, val url: String, continuation: Continuation<*>?) :
    suspend (FlowCollector<Resource<TokenJs>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<TokenJs>>) =
        collector.emit(Resource.success(repository.fetchToken(url)))
}

/** Starts the login of repository at url: emits loading. */
class TokenChainLambda(val repository: StalkerRepository, val url: String, continuation: Continuation<*>?) :
    suspend (FlowCollector<Resource<TokenJs>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<TokenJs>>) = collector.emit(Resource.loading(null))
}

class TokenErrorLambda(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<TokenJs>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<TokenJs>>, cause: Throwable) =
        collector.emit(Resource.error(cause.message, null, cause))
}

/** The login with an alternative MAC: flow { FetchFakeTokenLambda }.catch { FakeTokenErrorLambda }. */
class FetchFakeTokenLambda(
    val repository: StalkerRepository,
    val url: String,
    val headers: Map<String, String>,
    val queryMap: Map<String, String>,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Resource<TokenJs>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<TokenJs>>) =
        collector.emit(Resource.success(repository.fetchToken(url, headers, queryMap)))
}

class FakeTokenErrorLambda(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<TokenJs>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<TokenJs>>, cause: Throwable) =
        collector.emit(Resource.error(cause.message, null, cause))
}
