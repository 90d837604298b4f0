package app.client.core.repository

import app.db.dao.CategoryDao
import app.db.dao.ChannelDao
import app.db.dao.ContentDao
import app.db.dao.GenreDao
import app.db.dao.SeriesCategoryDao
import app.db.dao.SeriesFavoritesDao
import app.db.dao.SeriesHistoryDao
import app.db.dao.WatchHistoryDao
import com.melvetia.mytv.db.StalkerDatabase

/**
 * The series favourites' DAOs, under every name their users read: fav_series and series_history
 * (favSeriesDao = favoritesDao = seriesDao = dao), series_category (seriesCategoryDao =
 * favCategoryDao), series_category_position (categoryPositionDao) and series_watch_history
 * (seriesHistoryDao = watchHistoryDao). The DI builds it as app.inject.binding.CacheRepository.
 */
open class CustomSeriesRepository(
    @JvmField val favSeriesDao: SeriesFavoritesDao,
    @JvmField val seriesCategoryDao: SeriesCategoryDao,
    @JvmField val categoryPositionDao: WatchHistoryDao,
    @JvmField val seriesHistoryDao: SeriesHistoryDao,
) {
    private constructor(db: StalkerDatabase, favSeriesDao: SeriesFavoritesDao, categoryDao: SeriesCategoryDao) :
        this(favSeriesDao, categoryDao, db.watchHistoryDao(), db.seriesHistoryDao())

    /**
     * The shape ComponentProvider calls (id 1): contentDao is SeriesFavoritesDao, categoryDao
     * SeriesCategoryDao; the two position and history DAOs come from their database. The channel
     * and genre DAOs the DI passes belong to films and TV and are not kept.
     */
    constructor(contentDao: ContentDao, categoryDao: CategoryDao, channelDao: ChannelDao, genreDao: GenreDao) :
        this((contentDao as SeriesFavoritesDao).database as StalkerDatabase, contentDao, categoryDao as SeriesCategoryDao)

    @JvmField val favoritesDao: SeriesFavoritesDao = favSeriesDao
    @JvmField val seriesDao: SeriesFavoritesDao = favSeriesDao
    @JvmField val dao: SeriesFavoritesDao = favSeriesDao
    @JvmField val favCategoryDao: SeriesCategoryDao = seriesCategoryDao
    @JvmField val watchHistoryDao: SeriesHistoryDao = seriesHistoryDao
}
