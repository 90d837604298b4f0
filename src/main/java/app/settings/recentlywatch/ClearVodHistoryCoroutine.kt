package app.settings.recentlywatch

import androidx.room.CoroutinesRoom
import app.db.dao.DeleteByIdCountTask
import app.shared.util.prefs.AppUtils
import com.melvetia.mytv.ui.settings.recentlywatch.ClearWatchHistoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ClearVodHistoryCoroutine(
    private val clickListener: ClearWatchHistoryFragment.VodClearListener
) {
    suspend operator fun invoke() {
        val vm = clickListener.fragment.getVodViewModel()
        // If portal_uid is unset, the default string reaches the decode below and it throws.
        val portalUid = AppUtils.getPreferences("MYTV", clickListener.fragment.requireContext()).getString("portal_uid", "")!!
        val vodDao = vm.repository.vodDao
        // Passing true makes Room wrap the delete in a transaction.
        CoroutinesRoom.execute(vodDao.db, true, DeleteByIdCountTask(vodDao, Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUid)))
    }
}
