package app.settings.recentlywatch

import androidx.room.CoroutinesRoom
import app.client.core.data.dao.ClearSeriesFavoritesTask
import app.shared.util.prefs.AppUtils
import com.melvetia.mytv.ui.settings.recentlywatch.ClearWatchHistoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ClearSeriesHistoryCoroutine(
    private val clickListener: ClearWatchHistoryFragment.SeriesClearListener
) {
    suspend operator fun invoke() {
        val vm = clickListener.fragment.getSeriesViewModel()
        // portal_uid must hold JSON text of a whole number; anything else throws during decoding
        // below.
        val portalUid = AppUtils.getPreferences("MYTV", clickListener.fragment.requireContext()).getString("portal_uid", "")!!
        val seriesDao = vm.repository.seriesDao
        // The delete runs within one Room transaction because of the true flag.
        CoroutinesRoom.execute(seriesDao.db, true, ClearSeriesFavoritesTask(seriesDao, Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUid)))
    }
}
