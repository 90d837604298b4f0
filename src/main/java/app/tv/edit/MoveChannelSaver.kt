/*
 * Saves the order the user gave favourite channels. It first runs UpdateFavoriteFlagsCallable for
 * the current portal and favourite category, then turns the adapter's channels into ChannelEntity
 * rows numbered by position and inserts them. Each step is its own Room transaction, and the
 * insert starts only after the first call has returned.
 */
package app.tv.edit

import androidx.room.CoroutinesRoom
import app.data.model.ChannelEntity
import app.db.dao.ChannelInsertAllTask
import app.db.dao.UpdateFavoriteFlagsCallable
import unnamed.JsonSettingsConfigurator
import app.util.AppUtils
import com.melvetia.mytv.ui.tv.edit.MoveChannelFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

public class MoveChannelSaver(
    private val owner: MoveChannelFragment.MoveChannelSaveScope
) {
    suspend fun save() {
        val coroutineScope = owner
        // Channels come from the adapter, so the saved order is whatever the list shows at this
        // moment.
        val channels = coroutineScope.fragment.tvChannelAdapter.channels
        val viewModel = MoveChannelFragment.getViewModel(coroutineScope.fragment)
        val dao = viewModel.repository.dao
        // The true argument makes Room run the callable in a transaction; the category id is read
        // from the preferences file named after the decoded portal uid.
        CoroutinesRoom.execute(
            dao.db,
            true,
            UpdateFavoriteFlagsCallable(
                dao,
                Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                    AppUtils.getPrefs("MYTV", coroutineScope.fragment.requireContext()).getString("portal_uid", "")!!
                ),
                Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                    AppUtils.getPrefs(
                        Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                            AppUtils.getPrefs("MYTV", coroutineScope.fragment.requireContext())
                                .getString("portal_uid", "")!!
                        )
                            .toString(),
                        coroutineScope.fragment.requireContext()
                    ).getString("last_fav_tv_category_id", "")!!
                )
            )
        )
        val entities = arrayListOf<ChannelEntity>()
        for (i in 0 until channels.size) {
            val favChannel = channels[i]
            // orderNo is one-based from the list index, so three channels get 1, 2 and 3; every
            // row is marked favourite and createdAt is left null.
            val entity = ChannelEntity(
                createdAt = null,
                portalUid = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                    AppUtils.getPrefs("MYTV", coroutineScope.fragment.requireContext()).getString("portal_uid", "")!!
                ),
                channelId = favChannel.channelId,
                categoryId = favChannel.categoryId,
                orderNo = i + 1,
                isFavorite = 1
            )
            entities.add(entity)
        }
        CoroutinesRoom.execute(dao.db, true, ChannelInsertAllTask(dao, entities))
    }
}
