/*
 * Clears channel history for the current portal when ClearWatchHistoryFragment launches it. Its
 * suspend invoke takes the TV view model's channel DAO and the stored portal uid. It passes the
 * uid, parsed as a Long, to ClearChannelsTask inside a Room transaction.
 */
package app.settings.recentlywatch

import androidx.room.CoroutinesRoom
import app.client.core.data.dao.ClearChannelsTask
import app.util.AppUtils
import com.melvetia.mytv.ui.settings.recentlywatch.ClearWatchHistoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ClearTvHistoryCoroutine(
    private val clickListener: ClearWatchHistoryFragment.TvClearListener
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The shape the fragment launches it in: (listener, completion); the completion is unused. */
    constructor(clickListener: ClearWatchHistoryFragment.TvClearListener, completion: Continuation<*>?) : this(clickListener)

    /** Runs as the launched coroutine's block. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        val vm = clickListener.fragment.getTvViewModel()
        // Needs an attached fragment, since requireContext throws otherwise. The value comes back
        // as an empty string if the key is absent.
        val portalUid = AppUtils.getPreferences("MYTV", clickListener.fragment.requireContext()).getString("portal_uid", "")!!
        val channelDao = vm.repository.channelDao
        // A value such as "7" decodes to 7L. Text that is not a JSON number throws here, so
        // ClearChannelsTask never runs.
        CoroutinesRoom.execute(channelDao.db, true, ClearChannelsTask(channelDao, Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUid)))
    }
}
