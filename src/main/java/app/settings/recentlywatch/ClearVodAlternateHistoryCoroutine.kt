/*
 * Clears VOD position history for the current portal as the block of a coroutine launched from
 * ClearWatchHistoryFragment. The Function2 invoke starts the suspend invoke with the given
 * completion. That body fetches vodPositionDao from the VOD view model and the portal uid from the
 * MYTV preferences. It then runs ClearVodPositionsTask with the uid as a Long inside a Room
 * transaction.
 */
package app.settings.recentlywatch

import androidx.room.CoroutinesRoom
import app.client.core.data.dao.ClearVodPositionsTask
import app.util.AppUtils
import com.melvetia.mytv.ui.settings.recentlywatch.ClearWatchHistoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ClearVodAlternateHistoryCoroutine(
    private val clickListener: ClearWatchHistoryFragment.VodAlternateClearListener
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The shape the fragment launches it in: (listener, completion); the completion is unused. */
    constructor(clickListener: ClearWatchHistoryFragment.VodAlternateClearListener, completion: Continuation<*>?) : this(clickListener)

    /** Runs as the launched coroutine's block. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        val vm = clickListener.fragment.getVodViewModel()
        // The preference holds the uid as text, and an absent key yields an empty string rather
        // than null.
        val portalUid = AppUtils.getPreferences("MYTV", clickListener.fragment.requireContext()).getString("portal_uid", "")!!
        val vodPositionDao = vm.repository.vodPositionDao
        // Decoding happens before execute is called, so text that is not a JSON Long throws
        // without opening a transaction. For example, "15" becomes 15L.
        CoroutinesRoom.execute(vodPositionDao.db, true, ClearVodPositionsTask(vodPositionDao, Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUid)))
    }
}
