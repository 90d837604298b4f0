package app.di.component.repository

import app.db.dao.ChannelDao
import app.db.dao.MovieCategoryDao
import app.db.dao.MovieDao
import app.db.dao.VodPositionDao
import app.inject.binding.FavoritesRepository

/** What ActivitySubcomponent.buildContentAccessBundle builds: the film favourites' CustomVodRepository, as the FavoritesRepository ComponentProvider hands on. */
class ContentAccessBundle(movieDao: MovieDao, categoryDao: MovieCategoryDao, channelDao: ChannelDao, positionDao: VodPositionDao) :
    FavoritesRepository(movieDao, categoryDao, channelDao, positionDao)
