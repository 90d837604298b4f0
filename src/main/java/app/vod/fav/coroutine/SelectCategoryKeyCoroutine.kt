package app.vod.fav.coroutine

import androidx.room.CoroutinesRoom
import app.db.dao.DeleteFavByTwoIdsTask
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment

suspend fun SelectVodCategoryFragment.selectCategoryKey(category: MovieCategoryItem) {
    viewModel.deleteCategory(category)
    // The category is deleted before the clean-up, and rowId must be set or this throws.
    viewModel.deleteAllCategories(category.rowId!!)
    val movieDao = viewModel.repository.movieDao
    CoroutinesRoom.execute(
        movieDao.db,
        true,
        DeleteFavByTwoIdsTask(movieDao, category.rowId!!, viewModel.portalUid)
    )
}

/** The delete step as the ask dialog's confirm launches it. */
class SelectCategoryKeyCoroutine(
    val listener: DeleteCategoryClickListener,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        listener.action.outer.owner.fragment.selectCategoryKey(listener.action.category)
}
