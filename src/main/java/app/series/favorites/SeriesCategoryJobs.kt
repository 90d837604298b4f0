package app.series.favorites

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.data.model.Resource
import app.data.model.entities.CategoryPositionEntity
import app.db.dao.InsertEntryCallable
import app.db.dao.InsertEntryListCallable
import app.series.adapter.FavSeriesCategoryAdapter
import app.client.core.db.dao.InsertSeriesCategoryCallable
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem
import com.melvetia.mytv.ui.series.CustomSeriesViewModel
import com.melvetia.mytv.ui.series.fav.AddSeriesCategoryFragment
import com.melvetia.mytv.ui.series.fav.MoveSeriesCategoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The portal's favourite series categories in their saved order (ids without a category are skipped). */
suspend fun CustomSeriesViewModel.orderedCategories(positions: List<Int>): MutableList<SeriesCategoryItem> {
    val categories = getSeriesCategories(portalUid)
    return positions.mapNotNull { id -> categories.firstOrNull { it.seriesCategoryId == id.toLong() } }.toMutableList()
}

/** Saves the new favourite category after the portal's last one, then closes the dialog. */
class AddSeriesCategoryJob(val fragment: AddSeriesCategoryFragment, val resource: Resource<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val dao = viewModel.repository.seriesCategoryDao
        val id = CoroutinesRoom.execute(dao.db, true, InsertSeriesCategoryCallable(dao, resource.data as SeriesCategoryItem))
        // A category of that title already there (-1) gets no second position.
        if (id > 0) {
            val positions = viewModel.repository.categoryPositionDao
            val position = viewModel.getSeriesCategories(viewModel.portalUid).size
            CoroutinesRoom.execute(positions.db, true, InsertEntryCallable(positions, CategoryPositionEntity(null, viewModel.portalUid, id, position)))
        }
        withContext(Dispatchers.Main) { fragment.dismiss() }
    }
}

/** Fills the move dialog's list with the favourite categories in their saved order. */
class MoveCategoryLoadJob(val fragment: MoveSeriesCategoryFragment, val positions: List<Int>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.moveCategoryAdapter = FavSeriesCategoryAdapter(fragment.requireContext(), MoveSeriesCategoryFragment.viewModelOf(fragment).orderedCategories(positions))
        MoveSeriesCategoryFragment.getBinding(fragment).categoryList.adapter = fragment.moveCategoryAdapter
    }
}

/** Stores the list's order as the portal's category positions (1, 2, 3, ...). */
class MoveCategoryReorderJob(val fragment: MoveSeriesCategoryFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = MoveSeriesCategoryFragment.viewModelOf(fragment)
        val ordered = fragment.moveCategoryAdapter.items.mapIndexed { index, category -> CategoryPositionEntity(null, viewModel.portalUid, category.seriesCategoryId, index + 1) }
        val dao = viewModel.repository.categoryPositionDao
        // Cleared and written in one transaction, so the lists watching the positions never see none.
        dao.db.withTransaction {
            viewModel.deleteAllPositions(viewModel.portalUid)
            CoroutinesRoom.execute(dao.db, true, InsertEntryListCallable(dao, ordered))
        }
    }
}

/** The confirmed delete of one favourite category that holds series: the category's series and its position go (FavCategoryUpdater). */
class DeleteSeriesCategoryJob(val listener: ConfirmDeleteSeriesCategoryListener, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FavCategoryUpdater(listener.coroutine.owner.outer.`this$0`, listener.coroutine.category)
}

/** The confirmed delete of all favourite categories (CategoryRefresher's steps for the picker). */
class CategoryRefresher(val listener: ConfirmDeleteAllCategoriesListener, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CategoryRefresher(listener.owner.owner.owner.`this$0`)
}
