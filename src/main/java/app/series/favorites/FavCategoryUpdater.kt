/*
 * Deletes the category through the view model and saves positions for its id. It then runs
 * UpdateFavoriteCategoryTask in a transaction on the favourites database for that id and the view
 * model's portalUid.
 */
package app.series.favorites

import androidx.room.CoroutinesRoom
import app.db.dao.UpdateFavoriteCategoryTask
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem
import com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment

suspend fun FavCategoryUpdater(fragment: SelectSeriesCategoryFragment, item: SeriesCategoryItem) {
    fragment.viewModel.deleteCategory(item)
    val categoryId = item.f!!
    fragment.viewModel.savePositions(categoryId)

    val uid = fragment.viewModel.portalUid
    val dao = fragment.viewModel.repository.favoritesDao
    CoroutinesRoom.execute(dao.database, true, UpdateFavoriteCategoryTask(dao, categoryId, uid))
}
