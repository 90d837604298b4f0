package app.inject.binding

import app.db.dao.ChannelDao
import app.db.dao.MovieCategoryDao
import app.db.dao.MovieDao
import app.db.dao.VodPositionDao

/**
 * The film favourites' DAOs, under every name their users read: fav_movies (movieDao = vodDao =
 * dao), vod_category (categoryDao = movieCategoryDao), vod_category_position (categoryPositionDao =
 * channelDao) and vod_watch_history (watchHistoryDao = vodPositionDao). The constructor is the shape
 * ActivitySubcomponent.buildContentAccessBundle calls; the DI builds it as ContentAccessBundle,
 * FavoritesRepository.
 */
open class CustomVodRepository(
    @JvmField val movieDao: MovieDao,
    @JvmField val categoryDao: MovieCategoryDao,
    @JvmField val categoryPositionDao: ChannelDao,
    @JvmField val watchHistoryDao: VodPositionDao,
) {
    @JvmField val vodDao: MovieDao = movieDao
    @JvmField val dao: MovieDao = movieDao
    @JvmField val movieCategoryDao: MovieCategoryDao = categoryDao
    @JvmField val channelDao: ChannelDao = categoryPositionDao
    @JvmField val vodPositionDao: VodPositionDao = watchHistoryDao
}

/** The name ComponentProvider provides CustomVodViewModel's repository under (id 5). */
open class FavoritesRepository(movieDao: MovieDao, categoryDao: MovieCategoryDao, channelDao: ChannelDao, positionDao: VodPositionDao) :
    CustomVodRepository(movieDao, categoryDao, channelDao, positionDao)
