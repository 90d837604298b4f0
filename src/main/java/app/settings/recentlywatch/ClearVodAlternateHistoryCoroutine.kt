package app.settings.recentlywatch

import androidx.room.CoroutinesRoom
import app.client.core.data.dao.ClearVodPositionsTask
import app.shared.util.prefs.AppUtils
import com.melvetia.mytv.ui.settings.recentlywatch.ClearWatchHistoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ClearVodAlternateHistoryCoroutine(
    private val clickListener: ClearWatchHistoryFragment.VodAlternateClearListener
) {
    suspend operator fun invoke() {
        val vm = clickListener.fragment.getVodViewModel()
        // Decoding into Long throws when portal_uid is missing or not a whole number.
        val portalUid = AppUtils.getPreferences("MYTV", clickListener.fragment.requireContext()).getString("portal_uid", "")!!
        val vodPositionDao = vm.repository.vodPositionDao
        // Room runs this task in a transaction, as the second argument is true.
        CoroutinesRoom.execute(vodPositionDao.db, true, ClearVodPositionsTask(vodPositionDao, Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUid)))
    }
}
