package app.tv.coroutines

import com.melvetia.mytv.ui.tv.TvFragment

/** The TV screen as the favourite category list setup holds it. */
class CategoryListHolder(val fragment: TvFragment)

/** The TV screen as the favourite channel list loader holds it. */
class ChannelListHolder(val fragment: TvFragment)

/** ChannelCountdownTimer's finish step: stores the channel as recently watched (saveChannel). */
class ChannelSaveCoroutine(val timer: ChannelCountdownTimer, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = timer.saveChannel()
}

/** The playable address of a channel's cmd (TvViewModel.fetchPortalUid, which Java declares with its continuation). */
suspend fun com.melvetia.mytv.ui.tv.TvViewModel.fetchPortalUid(portalUrl: String, cmd: String): String =
    tvRepository.fetchPortalUid(portalUrl, cmd)

/** Keeps only the newest recently watched row of each channel of the portal (DeleteDuplicateRecentChannelsTask). */
suspend fun app.db.dao.ChannelCacheDao.deleteRecentDuplicates(portalUid: Long): Int =
    androidx.room.CoroutinesRoom.execute(db, true, app.db.dao.DeleteDuplicateRecentChannelsTask(this, portalUid))

/** A channel's programmes of one day for the EPG guide: page 1 of get_simple_data_table, then its other pages. */
suspend fun com.melvetia.mytv.ui.tv.TvViewModel.getEpgContent(url: String, channel: com.melvetia.mytv.api.model.channel.ChannelItem, date: String): List<com.melvetia.mytv.api.model.epg.EpgContentDetail> {
    val first = tvRepository.fetchEpg(url, channel.epgChannelId!!, date, 1).js
    val items = ArrayList(first?.data.orEmpty())
    for (page in 2..(first?.totalItems ?: 0) / (first?.pageSize ?: 0).coerceAtLeast(1) + 1) {
        items.addAll(tvRepository.fetchEpg(url, channel.epgChannelId!!, date, page).js?.data.orEmpty())
    }
    return items
}
