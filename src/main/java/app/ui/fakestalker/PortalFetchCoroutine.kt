/*
 * Deletes the series entry for the given FakeStalker through the DAO of the fragment's portal view
 * model, as a suspend block run with a coroutine scope. invoke stores the scope before the delete
 * runs. create gives the same arguments to a new instance bound to another scope.
 */
package app.ui.fakestalker

import com.melvetia.mytv.ui.FakeStalkerFragment
import com.melvetia.mytv.ui.login.PortalViewModel
import app.data.model.FakeStalker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PortalFetchCoroutine(
    private val owner: FakeStalkerFragment,
    private val fakeStalker: FakeStalker
) : suspend (CoroutineScope) -> Unit {
    /** As FakeStalkerCollector starts it: for its load coroutine's fragment and stored MAC. */
    constructor(completion: Continuation<*>?, collector: FakeStalkerCollector) :
        this(collector.`this$0`.fragmentOwner, collector.`this$0`.fakeStalker)

    override suspend fun invoke(scope: CoroutineScope) {
        this.scope = scope
        invokeSuspend()
    }

    /**
     * Stored by invoke and create only; invokeSuspend does not read it.
     */
    lateinit var scope: CoroutineScope

    suspend fun invokeSuspend() {
        val viewModel: PortalViewModel = owner.portalViewModel
        viewModel.portalRepository.portalDao.deleteSeriesEntry(fakeStalker)
    }

    fun create(value: Any?, completion: Continuation<*>): PortalFetchCoroutine {
        val coroutine = PortalFetchCoroutine(owner, fakeStalker)
        coroutine.scope = value as CoroutineScope
        return coroutine
    }
}
