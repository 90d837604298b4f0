package app.tv.core.repository

import app.data.model.Resource
import app.inject.binding.SeriesRepository
import app.inject.binding.SettingsRepository
import com.melvetia.mytv.api.model.account.AccountJs
import com.melvetia.mytv.api.model.series.Series
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Account info: flow { AccountInfoRequest }.onStart { AccountInfoLoading }.catch { AccountInfoError }. */
class AccountInfoRequest(val repository: SettingsRepository, val url: String, continuation: Continuation<*>?) :
    suspend (FlowCollector<Resource<AccountJs>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<AccountJs>>) =
        collector.emit(Resource.success(repository.fetchAccountInfo(url)))
}

class AccountInfoLoading(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<AccountJs>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<AccountJs>>) = collector.emit(Resource.loading(null))
}

class AccountInfoError(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<AccountJs>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<AccountJs>>, cause: Throwable) =
        collector.emit(Resource.error(cause.message, null, cause))
}

/** Series search: flow { SearchSeriesRequest }.onStart { SearchSeriesLoading }.catch { SearchSeriesError }. */
class SearchSeriesRequest(val repository: SeriesRepository, val url: String, val name: String, continuation: Continuation<*>?) :
    suspend (FlowCollector<Resource<Series>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Series>>) =
        collector.emit(Resource.success(repository.searchSeries(url, name)))
}

class SearchSeriesLoading(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<Series>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Series>>) = collector.emit(Resource.loading(null))
}

class SearchSeriesError(continuation: Continuation<*>?) : suspend (FlowCollector<Resource<Series>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Series>>, cause: Throwable) =
        collector.emit(Resource.error(cause.message, null, cause))
}
