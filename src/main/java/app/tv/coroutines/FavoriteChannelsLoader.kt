/*
 * Builds the favorite channel list for the category last saved in favorites mode. After reading
 * the portal uid from MYTV, it returns unless that portal's tv_fav_mode decodes to true. It then
 * calls the view model's getFavChannels with the uid and the saved last_fav_tv_category_id. It
 * keeps the channels whose dbId matches favoriteIds, in the order of that list, and installs them
 * in a new TvChannelAdapter on tvChannelList. Finally, it restores last_fav_tv_channel_position
 * through AppUtils.selectPosition when that position is below the adapter's count.
 */
package app.tv.coroutines

import com.melvetia.mytv.ui.tv.adapter.TvChannelAdapter
import app.util.AppUtils
import app.util.PreferenceHelper
import com.melvetia.mytv.api.model.channel.ChannelItem
import unnamed.INSTANCE
import unnamed.JsonSettingsConfigurator as JsonConfigAction

suspend fun FavoriteChannelsLoader(favoriteIds: List<Int>, holder: ChannelListHolder) {
    val fragment = holder.fragment
    // Per-portal settings are kept in a preferences file named after the portal uid
    val uid = PreferenceHelper.getString(fragment, "requireContext()", "MYTV", "portal_uid", "")
    val uidJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    val portalUid = (PreferenceHelper.decodeJson(Long::class.java, uidJson.serializersModule, uidJson, uid!!) as Number).toLong()
    val favModeText = PreferenceHelper.getString(fragment, "requireContext()", portalUid.toString(), "tv_fav_mode", "")
    val favModeJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    val isFavMode = PreferenceHelper.decodeJson(Boolean::class.java, favModeJson.serializersModule, favModeJson, favModeText!!) as Boolean
    // Returning here leaves tvChannelList and channelAdapter untouched when the flag is false.
    if (!isFavMode) return
    val list = ArrayList<ChannelItem>()
    
    // Get all favorite channels
    val viewModel = fragment.customTvViewModel
    val channelsUidText = PreferenceHelper.getString(fragment, "requireContext()", "MYTV", "portal_uid", "")
    val channelsUidJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    val channelsUid = (PreferenceHelper.decodeJson(Long::class.java, channelsUidJson.serializersModule, channelsUidJson, channelsUidText!!) as Number).toLong()
    val categoryUidText = PreferenceHelper.getString(fragment, "requireContext()", "MYTV", "portal_uid", "")
    val categoryUidJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    val categoryUid = (PreferenceHelper.decodeJson(Long::class.java, categoryUidJson.serializersModule, categoryUidJson, categoryUidText!!) as Number).toLong()
    val categoryIdText = PreferenceHelper.getString(fragment, "requireContext()", categoryUid.toString(), "last_fav_tv_category_id", "")
    val categoryIdJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    // The category id comes from the preferences named after the portal uid, not from MYTV, and is
    // decoded as a Long. A stored 12 makes the call below getFavChannels(uid, 12).
    val lastCategoryId = PreferenceHelper.decodeJsonNonNull(
        Long::class.java,
        categoryIdJson.serializersModule,
        categoryIdJson,
        categoryIdText!!,
        "null cannot be cast to non-null type kotlin.Long"
    ) as Long
    // Only channels in this result can match below, so a favorite id absent from it is dropped.
    val allChannels = viewModel.getFavChannels(channelsUid, lastCategoryId)
    
    // Match favorite IDs to actual channel objects
    favoriteIds.forEach { favId ->
        val channelItem = allChannels.find { it.dbId == favId.toLong() }
        // Order follows favoriteIds, not allChannels: ids [30, 10], against channels with dbIds 10
        // and 30, give [c30, c10]. An empty favoriteIds gives an empty adapter.
        channelItem?.let { list.add(it) }
    }
    
    // Unlike the category setup, no extra entry is inserted, so index 0 is the first matched
    // favorite.
    fragment.channelAdapter = TvChannelAdapter(fragment.requireContext(), list)
    fragment.binding.tvChannelList.adapter = fragment.channelAdapter
    fragment.channelAdapter.notifyDataSetChanged()
    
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
    // With three matched favorites, a saved 0 to 2 is selected and 3 or more is skipped. With no
    // matches, every non-negative saved position is skipped.
    if (lastPosition < fragment.channelAdapter.getCount()) {
        val channelList = fragment.binding.tvChannelList
        val channelAdapter = fragment.channelAdapter
        val selectionUidText = PreferenceHelper.getString(fragment, "requireContext()", "MYTV", "portal_uid", "")
        val selectionUidJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
        val selectionUid = (PreferenceHelper.decodeJson(Long::class.java, selectionUidJson.serializersModule, selectionUidJson, selectionUidText!!) as Number).toLong()
        val selectionText = PreferenceHelper.getString(fragment, "requireContext()", selectionUid.toString(), "last_fav_tv_channel_position", "")
        val selectionJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
        // The position is decoded again from the same key and passed, with the list view and
        // adapter, to AppUtils.selectPosition.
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
