package app.season.hilt

import androidx.room.CoroutinesRoom
import app.db.dao.SeriesHistoryDeleteByChannelTask
import com.melvetia.mytv.api.model.seriesdetail.SeasonItem

class SelectSeasonCoroutine(
    private val wrapper: SeasonItemClickListener,
    private val seasonIndex: Int,
    private val season: SeasonItem,
) {
    suspend operator fun invoke() {
        val vm = wrapper.owner.fragment.getSeriesViewModel()

        // Throws before any database work if the callback has no series id.
        val portalUid = wrapper.callback.seriesId!!
        val seriesDao = vm.repository.seriesDao
        CoroutinesRoom.execute(seriesDao.db, true, SeriesHistoryDeleteByChannelTask(seriesDao, seasonIndex, portalUid))
        // Throws on a null or empty numbers list, after the delete above has already run.
        vm.updateCategoryPosition(season.numbers?.get(0)!!, portalUid)
        wrapper.owner.fragment.dismiss()
    }
}
