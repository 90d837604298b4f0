package app.inject.binding

import app.client.core.repository.CustomSeriesRepository
import app.db.dao.CategoryDao
import app.db.dao.ChannelDao
import app.db.dao.ContentDao
import app.db.dao.GenreDao

/** The name ComponentProvider builds CustomSeriesViewModel's repository under (id 1): the series favourites' CustomSeriesRepository. */
class CacheRepository(contentDao: ContentDao, categoryDao: CategoryDao, channelDao: ChannelDao, genreDao: GenreDao) :
    CustomSeriesRepository(contentDao, categoryDao, channelDao, genreDao)
