package app.inject.binding

import android.content.SharedPreferences
import app.data.model.Resource
import app.db.dao.ChannelCacheDao
import app.di.component.api.StalkerApi
import com.melvetia.mytv.api.model.channel.ChannelsJs
import com.melvetia.mytv.api.model.epg.EpgPage
import com.melvetia.mytv.api.model.epg.EpgWeek
import com.melvetia.mytv.api.model.genre.GenreJs
import com.melvetia.mytv.api.model.shortepg.ShortEpgJs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

typealias TvRepository = ChannelRepository

/** Live TV on the portal: genres, channels, links to play, the EPG and catch-up links. */
class ChannelRepository(val api: StalkerApi, val secondaryApi: StalkerApi?) {
    @JvmField
    var preferences: SharedPreferences? = null

    /** The fav_channel DAO, when built as ActivitySubcomponent.buildRepository builds it. */
    @JvmField
    var channelCacheDao: ChannelCacheDao? = null

    constructor(channelCacheDao: ChannelCacheDao, api: StalkerApi) : this(api, null) {
        this.channelCacheDao = channelCacheDao
    }

    fun headers(): Map<String, String> = StalkerApi.headers

    /** Genres as a flow: loading, then the genres; retried while the portal fails, an error at last. */
    fun fetchGenres(url: String): Flow<Resource<GenreJs>> =
        flow<Resource<GenreJs>> { TvGenresCoroutine(this@ChannelRepository, url).invokeSuspend(this) }
            .retryWhen { cause, attempt -> TvGenresRetryCoroutine().invoke(this, cause, attempt) as Boolean }
            .catch { TvGenresErrorHandler().invoke(this, it) }

    suspend fun fetchChannels(url: String): Resource<ChannelsJs> =
        Resource.success(api.getAllChannels(url, headers(), "itv", "get_all_channels"))

    /** One page of the channels of a genre. */
    suspend fun fetchChannels(url: String, genre: String?, page: Int): ChannelsJs =
        api.getChannels(url, headers(), "itv", "get_ordered_list", genre.orEmpty(), page)

    /** The playable address of a channel's cmd, made by the portal. */
    suspend fun fetchPortalUid(url: String, cmd: String): String = link("itv", url, cmd, null)

    suspend fun fetchShortEpg(url: String, channelId: String): ShortEpgJs =
        api.getShortEpg(url, headers(), "itv", "get_short_epg", channelId, 4)

    suspend fun getEpgWeek(url: String): Resource<EpgWeek> = Resource.success(api.getEpgWeek(url, headers(), "epg", "get_week"))

    suspend fun fetchEpg(url: String, channelId: String, date: String, page: Int): EpgPage =
        api.getEpg(url, headers(), "epg", "get_simple_data_table", channelId, date, page)

    /** The playable address of a catch-up programme's cmd. */
    suspend fun createLink(url: String, cmd: String): String = link("tv_archive", url, cmd, null)

    /** Asks the portal for a link of the given type; the address follows the player's name in its cmd. */
    suspend fun link(type: String, url: String, cmd: String, series: Int?): String =
        api.createLink(url, headers(), type, "create_link", cmd, series).js.cmd.orEmpty().substringAfterLast(' ')
}
