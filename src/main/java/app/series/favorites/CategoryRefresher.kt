/*
 * Runs three steps in a fixed order for the view model's portalUid. First a
 * DeleteSeriesCategoryTask runs on the category database, then deleteAllPositions, then a
 * SeriesRepository callable runs on the favourites database.
 */
package app.series.favorites

import androidx.room.CoroutinesRoom
import app.db.dao.DeleteSeriesCategoryTask
import app.db.dao.SeriesRepository
import com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment

suspend fun CategoryRefresher(fragment: SelectSeriesCategoryFragment) {
    val categoryDao = fragment.viewModel.repository.favCategoryDao
    CoroutinesRoom.execute(
        categoryDao.database,
        true,
        DeleteSeriesCategoryTask(categoryDao, fragment.viewModel.portalUid)
    )
    fragment.viewModel.deleteAllPositions(fragment.viewModel.portalUid)

    val dao = fragment.viewModel.repository.favoritesDao
    // Passing true makes Room run the callable inside a transaction, as with the category task.
    CoroutinesRoom.execute(dao.database, true, SeriesRepository(dao, fragment.viewModel.portalUid, false))
}
