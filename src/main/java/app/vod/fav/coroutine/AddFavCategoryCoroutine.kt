/*
 * Saves a new favourite VOD category and gives it the next display position for the current
 * portal. The category row is inserted first, because the id it returns is used as the key of the
 * position row. The portal uid is read from shared preferences as JSON text, and the highest
 * stored position for that portal is then queried. A position one past that maximum is written,
 * and the fragment is closed. The class wraps this step as a suspend function of a CoroutineScope.
 */
package app.vod.fav.coroutine

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.util.AppUtils
import app.data.model.entity.CategoryPositionEntity2
import app.db.dao.InsertRowTask
import app.db.dao.MaxCategoryPositionCallable
import app.db.dao.MovieCategoryInsertTask
import app.data.model.Resource
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import com.melvetia.mytv.ui.vod.fav.AddFavVodCategoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.JsonSettingsConfigurator as JsonConfig
import unnamed.INSTANCE

suspend fun AddFavVodCategoryFragment.SaveClickListener.addFavCategory(item: Resource<MovieCategoryItem>) {
    val movieCategoryItem = item.data!!
    val movieCategoryRepository = fragment.getViewModel().repository.movieCategoryDao
    // The result of the write transaction is taken as the new category's row id.
    val id = (CoroutinesRoom.execute(
        movieCategoryRepository.db,
        true,
        MovieCategoryInsertTask(movieCategoryRepository, movieCategoryItem)
    ) as Number).toLong()

    val ctx = fragment.requireContext()
    val prefs = AppUtils.getSharedPreferences("MYTV", ctx)
    // The preference holds the uid as JSON text, so "42" decodes to 42L.
    val portalUid = Json(builderAction = JsonConfig.INSTANCE).decodeFromString<Long>(prefs.getString("portal_uid", "")!!)

    val channelRepository = fragment.getViewModel().repository.channelDao
    var maxPosition = 0
    try {
        val query = RoomSQLiteQuery.acquire(
            "SELECT MAX(categoryPosition) FROM vod_category_position WHERE portalUid=?",
            1
        )
        query.bindLong(1, portalUid)
        maxPosition = (CoroutinesRoom.execute(
            channelRepository.db,
            false,
            MaxCategoryPositionCallable(channelRepository, query)
        ) as Number).toInt()
    } catch (e: Exception) {
        // no stored position or a failed query: positions start from 0
    }

    // A stored maximum of 3 gives position 4. A failed query leaves 0, which gives 1.
    val positionEntity = CategoryPositionEntity2(
        portalUid = portalUid,
        id = id,
        categoryPosition = maxPosition + 1
    )
    // The position row is written only for a positive id. In every case, the fragment is still
    // dismissed afterwards.
    if (positionEntity.categoryPosition > 0 && positionEntity.id!! > 0) {
        CoroutinesRoom.execute(
            channelRepository.db,
            true,
            InsertRowTask(channelRepository, positionEntity)
        )
    }
    fragment.dismiss()
}

/** The save step as the add screen launches it with the new category. */
class AddFavCategoryCoroutine(
    val fragment: AddFavVodCategoryFragment,
    val resource: Resource<MovieCategoryItem>,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each run wraps the fragment in a new SaveClickListener.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        AddFavVodCategoryFragment.SaveClickListener(fragment).addFavCategory(resource)
}
