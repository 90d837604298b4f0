package app.inject.binding

import app.db.dao.ChannelCacheDao
import app.db.dao.ChannelPositionDao
import app.db.dao.GenreDao
import app.db.dao.ItemDao
import app.di.component.data.dao.PlaylistDao
import app.di.component.data.dao.RatingDao
import app.di.component.data.dao.SettingsDao
import app.di.component.data.dao.WatchHistoryDao
import com.melvetia.mytv.db.StalkerDatabase

/**
 * The live-TV favourites' DAOs, under every name their users read: tv_genre (genreDao), fav_channel
 * (favChannelDao = channelCacheDao = channelDao), tv_genre_position (genrePositionDao = itemDao) and
 * tv_channel_position (channelPositionDao = dao). The DI builds it as DataAccessBundle, PlayerRepository.
 */
open class CustomTvRepository(
    @JvmField val genreDao: GenreDao,
    @JvmField val favChannelDao: ChannelCacheDao,
    @JvmField val genrePositionDao: ItemDao,
    @JvmField val channelPositionDao: ChannelPositionDao,
) {
    private constructor(db: StalkerDatabase, positions: ChannelPositionDao) :
        this(db.genreDao(), db.channelCacheDao(), db.seriesDao(), positions)

    /**
     * The shape ActivitySubcomponent.buildDataAccessBundle calls. Of the four only playlistDao
     * (ChannelPositionDao) is a TV table; the other three TV DAOs come from its database.
     */
    constructor(watchHistoryDao: WatchHistoryDao, settingsDao: SettingsDao, ratingDao: RatingDao, playlistDao: PlaylistDao) :
        this((playlistDao as ChannelPositionDao).database as StalkerDatabase, playlistDao)

    @JvmField val channelCacheDao: ChannelCacheDao = favChannelDao
    @JvmField val channelDao: ChannelCacheDao = favChannelDao
    @JvmField val itemDao: ItemDao = genrePositionDao
    @JvmField val dao: ChannelPositionDao = channelPositionDao
}

/** The name ComponentProvider provides CustomTvViewModel's repository under (id 3). */
open class PlayerRepository(watchHistoryDao: WatchHistoryDao, settingsDao: SettingsDao, ratingDao: RatingDao, playlistDao: PlaylistDao) :
    CustomTvRepository(watchHistoryDao, settingsDao, ratingDao, playlistDao)
