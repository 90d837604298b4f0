package app.vod.fav.coroutine

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.util.AppUtils
import app.data.model.entity.CategoryPositionEntity2
import app.db.dao.QueryIdsCallable
import com.melvetia.mytv.ui.vod.fav.MoveFavVodCategoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.JsonSettingsConfigurator as JsonConfig
import unnamed.INSTANCE

suspend fun MoveFavVodCategoryFragment.SaveClickListener.reorderFavCategory() {
    // The adapter's current item order becomes the saved order.
    val ordered = fragment.moveCategoryAdapter!!.items
    val fragment = fragment
    val vm = MoveFavVodCategoryFragment.getViewModel(fragment)
    val ctx = fragment.requireContext()
    val pref = AppUtils.getSharedPreferences("MYTV", ctx)
    val portalUid = Json(builderAction = JsonConfig.INSTANCE).decodeFromString<Long>(pref.getString("portal_uid", "")!!)

    val positions: ArrayList<CategoryPositionEntity2> = ArrayList()

    // Positions are 1-based, e.g. three categories get 1, 2 and 3.
    ordered.forEachIndexed { index, category ->
        val categoryPositionEntity = CategoryPositionEntity2(
            portalUid = portalUid,
            id = category.rowId,
            categoryPosition = index + 1
        )

        positions.add(categoryPositionEntity)
    }

    val channelDao = vm.repository.channelDao
    // The old positions are cleared and the new ones written in one transaction, so that no stale
    // rows remain beside the new ones and the lists watching them never see none.
    channelDao.db.withTransaction {
        vm.deleteCategories(portalUid)
        CoroutinesRoom.execute(channelDao.db, true, QueryIdsCallable(channelDao, positions))
    }
}

/** The reorder step as the move screen launches it when a move ends. */
class ReorderFavCategoryCoroutine(
    val fragment: MoveFavVodCategoryFragment,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        MoveFavVodCategoryFragment.SaveClickListener(fragment).reorderFavCategory()
}
