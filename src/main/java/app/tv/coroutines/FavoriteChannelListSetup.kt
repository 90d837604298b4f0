/*
 * Fills tvChannelList with the channels for the stored portal uid and restores the last saved
 * channel position. It first runs DeleteDuplicateRecentChannelsTask on the channel cache DAO's
 * database, then loads channels through the view model's getChannels and installs a new
 * TvChannelAdapter. It then reads last_fav_tv_channel_position from the portal's preferences and
 * applies it through AppUtils.selectPosition only when it is below the adapter's count. Unlike the
 * two favorite loaders, it has no tv_fav_mode check and no favoriteIds filter.
 */
package app.tv.coroutines

import androidx.room.CoroutinesRoom
import app.db.dao.DeleteDuplicateRecentChannelsTask
import com.melvetia.mytv.ui.tv.adapter.TvChannelAdapter
import app.util.AppUtils
import app.util.PreferenceHelper
import com.melvetia.mytv.ui.tv.TvFragment
import unnamed.INSTANCE
import unnamed.JsonSettingsConfigurator as JsonConfigAction

suspend fun FavoriteChannelListSetup(fragment: TvFragment) {
    val cacheViewModel = fragment.customTvViewModel
    val cacheUidText = PreferenceHelper.getString(fragment, "requireContext()", "MYTV", "portal_uid", "")
    val cacheUidJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    val cacheUid = (PreferenceHelper.decodeJson(Long::class.java, cacheUidJson.serializersModule, cacheUidJson, cacheUidText!!) as Number).toLong()
    // Passing true as inTransaction makes Room run the task inside a transaction, and this suspend
    // call waits for it to finish before the channels are read.
    val dao = cacheViewModel.repository.channelCacheDao
    // Runs DeleteDuplicateRecentChannelsTask for the current portal uid on the cache DAO's
    // database. It is called before getChannels below.
    CoroutinesRoom.execute(dao.db, true, DeleteDuplicateRecentChannelsTask(dao, cacheUid))

    val viewModel = fragment.customTvViewModel
    val uidText = PreferenceHelper.getString(fragment, "requireContext()", "MYTV", "portal_uid", "")
    val uidJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    val portalUid = (PreferenceHelper.decodeJson(Long::class.java, uidJson.serializersModule, uidJson, uidText!!) as Number).toLong()
    // getChannels receives only the portal uid, with no category id.
    val channels = viewModel.getChannels(portalUid)
    fragment.channelAdapter = TvChannelAdapter(fragment.requireContext(), channels)
    fragment.binding.tvChannelList.adapter = fragment.channelAdapter
    
    // Per-portal settings are kept in a preferences file named after the portal uid
    val positionUidText = PreferenceHelper.getString(fragment, "requireContext()", "MYTV", "portal_uid", "")
    val positionUidJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    val positionUid = (PreferenceHelper.decodeJson(Long::class.java, positionUidJson.serializersModule, positionUidJson, positionUidText!!) as Number).toLong()
    val positionText = PreferenceHelper.getString(fragment, "requireContext()", positionUid.toString(), "last_fav_tv_channel_position", "")
    val positionJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    val lastPosition = PreferenceHelper.decodeJsonNonNull(
        Int::class.java,
        positionJson.serializersModule,
        positionJson,
        positionText!!,
        "null cannot be cast to non-null type kotlin.Int"
    ) as Int
    // A saved position equal to or above getCount is ignored and the list keeps its default
    // selection. For example, with 10 channels a stored 10 is skipped and a stored 9 is selected.
    if (lastPosition < fragment.channelAdapter.getCount()) {
        val channelList = fragment.binding.tvChannelList
        val channelAdapter = fragment.channelAdapter
        val selectionUidText = PreferenceHelper.getString(fragment, "requireContext()", "MYTV", "portal_uid", "")
        val selectionUidJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
        val selectionUid = (PreferenceHelper.decodeJson(Long::class.java, selectionUidJson.serializersModule, selectionUidJson, selectionUidText!!) as Number).toLong()
        val selectionText = PreferenceHelper.getString(fragment, "requireContext()", selectionUid.toString(), "last_fav_tv_channel_position", "")
        val selectionJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
        // The position is decoded a second time from the same key and passed, with the list view
        // and adapter, to AppUtils.selectPosition.
        AppUtils.selectPosition(
            channelList,
            channelAdapter,
            PreferenceHelper.decodeJsonNonNull(
                Int::class.java,
                selectionJson.serializersModule,
                selectionJson,
                selectionText!!,
                "null cannot be cast to non-null type kotlin.Int"
            ) as Int
        )
    }
}
