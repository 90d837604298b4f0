package app.season.hilt

import androidx.room.CoroutinesRoom
import app.db.dao.SeriesHistoryDeleteByChannelTask
import com.melvetia.mytv.api.model.seriesdetail.SeasonItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectSeasonCoroutine(
    private val wrapper: SeasonItemClickListener,
    private val seasonIndex: Int,
    private val season: SeasonItem,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = wrapper.owner.customSeriesViewModel

        // The history row is updated by its uid; throws before any database work if it has none.
        val portalUid = wrapper.callback.uid!!
        val seriesDao = vm.repository.seriesDao
        // Throws on a null or empty numbers list, before the delete below runs.
        val firstNumber = season.numbers?.get(0)!!
        CoroutinesRoom.execute(seriesDao.db, true, SeriesHistoryDeleteByChannelTask(seriesDao, seasonIndex, portalUid))
        vm.updateCategoryPosition(firstNumber, portalUid)
        withContext(Dispatchers.Main) { wrapper.owner.dismiss() }
    }
}
