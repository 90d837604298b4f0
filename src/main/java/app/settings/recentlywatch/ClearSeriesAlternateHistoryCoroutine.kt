package app.settings.recentlywatch

import androidx.room.CoroutinesRoom
import app.db.dao.DeleteByIdCallable
import app.shared.util.prefs.AppUtils
import com.melvetia.mytv.ui.settings.recentlywatch.ClearWatchHistoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ClearSeriesAlternateHistoryCoroutine(
    private val clickListener: ClearWatchHistoryFragment.SeriesAlternateClearListener
) {
    suspend operator fun invoke() {
        val vm = clickListener.fragment.getSeriesViewModel()
        // A missing or non-numeric portal_uid makes the decode below throw before anything is
        // deleted.
        val portalUid = AppUtils.getPreferences("MYTV", clickListener.fragment.requireContext()).getString("portal_uid", "")!!
        val seriesHistoryDao = vm.repository.seriesHistoryDao
        // With true passed, Room executes the callable inside a single transaction.
        CoroutinesRoom.execute(seriesHistoryDao.db, true, DeleteByIdCallable(seriesHistoryDao, Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUid)))
    }
}
