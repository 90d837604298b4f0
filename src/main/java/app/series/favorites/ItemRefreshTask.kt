/*
 * Inserts the item through SeriesInsertTask in a transaction on the favourites database, then
 * dismisses the fragment once that insert has returned.
 */
package app.series.favorites

import androidx.room.CoroutinesRoom
import app.db.dao.SeriesInsertTask
import com.melvetia.mytv.api.model.series.SeriesItem
import com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment

suspend fun ItemRefreshTask(fragment: SelectSeriesCategoryFragment, item: SeriesItem) {
    val dao = fragment.viewModel.repository.favoritesDao
    CoroutinesRoom.execute(dao.database, true, SeriesInsertTask(dao, item))
    fragment.dismiss()
}
