package app.client.core.repository

import app.client.core.ui.menu.MainMenuItem
import app.data.model.Resource
import app.inject.binding.GeneralRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The body of GeneralViewModel's states flow: loading, then the main menu. The continuation GeneralViewModel passes is not used. */
class GeneralStatesFlow(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Resource<List<MainMenuItem>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<List<MainMenuItem>>>) {
        collector.emit(Resource.loading(null))
        collector.emit(Resource.success(GeneralRepository.MAIN_MENU))
    }
}

/** The catch step of GeneralViewModel's states flow: the failure as an error state. */
class GeneralStatesTransform(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Resource<List<MainMenuItem>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<List<MainMenuItem>>>, cause: Throwable) {
        collector.emit(Resource.error(cause))
    }
}
