package app.settings.recentlywatch

import androidx.room.CoroutinesRoom
import app.client.core.data.dao.ClearChannelsTask
import app.shared.util.prefs.AppUtils
import com.melvetia.mytv.ui.settings.recentlywatch.ClearWatchHistoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ClearTvHistoryCoroutine(
    private val clickListener: ClearWatchHistoryFragment.TvClearListener
) {
    suspend operator fun invoke() {
        val vm = clickListener.fragment.getTvViewModel()
        // An absent key yields the default string, which cannot decode as a Long below.
        val portalUid = AppUtils.getPreferences("MYTV", clickListener.fragment.requireContext()).getString("portal_uid", "")!!
        val channelDao = vm.repository.channelDao
        // The true flag runs the clear inside one Room transaction.
        CoroutinesRoom.execute(channelDao.db, true, ClearChannelsTask(channelDao, Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUid)))
    }
}
