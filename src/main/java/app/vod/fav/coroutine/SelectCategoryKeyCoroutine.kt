package app.vod.fav.coroutine

import androidx.room.CoroutinesRoom
import app.db.dao.DeleteFavByTwoIdsTask
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment

suspend fun SelectVodCategoryFragment.selectCategoryKey(category: MovieCategoryItem) {
    viewModel.insertCategory(category)
    // The category is inserted before the clean-up, and rowId must be set or this throws.
    viewModel.deleteAllCategories(category.rowId!!)
    val movieDao = viewModel.repository.movieDao
    CoroutinesRoom.execute(
        movieDao.db,
        true,
        DeleteFavByTwoIdsTask(movieDao, category.rowId!!, viewModel.portalUid)
    )
}
