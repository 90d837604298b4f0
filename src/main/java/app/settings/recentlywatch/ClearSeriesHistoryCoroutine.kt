/*
 * Runs a series-side history clear for the current portal as a coroutine block launched by
 * ClearWatchHistoryFragment. The suspend invoke takes the series view model from the fragment and
 * reads portal_uid from the MYTV preferences. It then parses that value as a Long and hands it to
 * ClearSeriesFavoritesTask inside a Room write transaction.
 */
package app.settings.recentlywatch

import androidx.room.CoroutinesRoom
import app.client.core.data.dao.ClearSeriesFavoritesTask
import app.util.AppUtils
import com.melvetia.mytv.ui.settings.recentlywatch.ClearWatchHistoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ClearSeriesHistoryCoroutine(
    private val clickListener: ClearWatchHistoryFragment.SeriesClearListener
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The shape the fragment launches it in: (listener, completion); the completion is unused. */
    constructor(clickListener: ClearWatchHistoryFragment.SeriesClearListener, completion: Continuation<*>?) : this(clickListener)

    /** Runs as the launched coroutine's block. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        val vm = clickListener.fragment.getSeriesViewModel()
        // getString returns an empty string when no portal_uid is stored; that value reaches the
        // decode below unchanged.
        val portalUid = AppUtils.getPreferences("MYTV", clickListener.fragment.requireContext()).getString("portal_uid", "")!!
        val seriesDao = vm.repository.seriesDao
        // With inTransaction set to true, the task runs in one transaction and this call suspends
        // until it finishes; a decode failure throws before the transaction starts.
        CoroutinesRoom.execute(seriesDao.db, true, ClearSeriesFavoritesTask(seriesDao, Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUid)))
    }
}
