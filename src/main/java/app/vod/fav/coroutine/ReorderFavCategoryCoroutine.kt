package app.vod.fav.coroutine

import androidx.room.CoroutinesRoom
import app.common.AppUtils
import app.data.model.entity.CategoryPositionEntity2
import app.db.dao.QueryIdsCallable
import com.melvetia.mytv.ui.vod.fav.MoveFavVodCategoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.JsonSettingsConfigurator as JsonConfig

suspend fun MoveFavVodCategoryFragment.SaveClickListener.reorderFavCategory() {
    // The adapter's current item order becomes the saved order.
    val ordered = fragment.moveCategoryAdapter!!.items
    val fragment = fragment
    val vm = fragment.viewModel
    val ctx = fragment.requireContext()
    val pref = AppUtils.getSharedPreferences("MYTV", ctx)
    val portalUid = Json(builderAction = JsonConfig.INSTANCE).decodeFromString<Long>(pref.getString("portal_uid", "")!!)

    val positions: ArrayList<CategoryPositionEntity2> = ArrayList()

    // Old positions are cleared first so that no stale rows remain beside the new ones.
    vm.deleteCategories(portalUid)

    // Positions are 1-based, e.g. three categories get 1, 2 and 3.
    ordered.forEachIndexed { index, category ->
        val categoryPositionEntity = CategoryPositionEntity2(
            portalUid = portalUid,
            id = category.rowId,
            categoryPosition = index + 1
        )

        positions.add(categoryPositionEntity)
    }

    val channelDao = fragment.viewModel.repository.channelDao
    // All new rows are written in one transaction.
    CoroutinesRoom.execute(channelDao.db, true, QueryIdsCallable(channelDao, positions))
}
