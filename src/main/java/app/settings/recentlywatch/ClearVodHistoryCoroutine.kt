/*
 * Deletes VOD history for the current portal when ClearWatchHistoryFragment launches it. The
 * suspend invoke reads portal_uid from the MYTV preferences and parses it as a Long. It runs
 * DeleteByIdCountTask on the VOD DAO in a Room transaction and suspends until that completes.
 */
package app.settings.recentlywatch

import androidx.room.CoroutinesRoom
import app.db.dao.DeleteByIdCountTask
import app.util.AppUtils
import com.melvetia.mytv.ui.settings.recentlywatch.ClearWatchHistoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ClearVodHistoryCoroutine(
    private val clickListener: ClearWatchHistoryFragment.VodClearListener
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The shape the fragment launches it in: (listener, completion); the completion is unused. */
    constructor(clickListener: ClearWatchHistoryFragment.VodClearListener, completion: Continuation<*>?) : this(clickListener)

    /** Runs as the launched coroutine's block. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        val vm = clickListener.fragment.getVodViewModel()
        // requireContext throws if the fragment is detached. A missing key yields an empty string,
        // which still reaches the decode.
        val portalUid = AppUtils.getPreferences("MYTV", clickListener.fragment.requireContext()).getString("portal_uid", "")!!
        val vodDao = vm.repository.vodDao
        // Only text that parses as a JSON Long, such as "3" giving 3L, gets past the decode. Any
        // other text throws before the transaction begins.
        CoroutinesRoom.execute(vodDao.db, true, DeleteByIdCountTask(vodDao, Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUid)))
    }
}
