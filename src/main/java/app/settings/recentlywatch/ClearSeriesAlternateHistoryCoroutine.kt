/*
 * Clears one kind of saved watch history for the current portal when ClearWatchHistoryFragment
 * launches it as a coroutine block. The Function2 invoke starts the suspend invoke with the
 * caller's completion. That body reads portal_uid from the MYTV preferences, decodes it as a JSON
 * Long and runs DeleteByIdCallable on the series history DAO.
 */
package app.settings.recentlywatch

import androidx.room.CoroutinesRoom
import app.db.dao.DeleteByIdCallable
import app.util.AppUtils
import com.melvetia.mytv.ui.settings.recentlywatch.ClearWatchHistoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ClearSeriesAlternateHistoryCoroutine(
    private val clickListener: ClearWatchHistoryFragment.SeriesAlternateClearListener
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The shape the fragment launches it in: (listener, completion); the completion is unused. */
    constructor(clickListener: ClearWatchHistoryFragment.SeriesAlternateClearListener, completion: Continuation<*>?) : this(clickListener)

    /** Runs as the launched coroutine's block. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        val vm = clickListener.fragment.getSeriesViewModel()
        // requireContext throws if the fragment is detached, so this must run while it is
        // attached.
        val portalUid = AppUtils.getPreferences("MYTV", clickListener.fragment.requireContext()).getString("portal_uid", "")!!
        val seriesHistoryDao = vm.repository.seriesHistoryDao
        // The stored text must decode as a JSON number, for example "42" gives 42L; otherwise
        // decoding throws and nothing is deleted.
        CoroutinesRoom.execute(seriesHistoryDao.db, true, DeleteByIdCallable(seriesHistoryDao, Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUid)))
    }
}
