package app.di.component.repository

import app.di.component.data.dao.PlaylistDao
import app.di.component.data.dao.RatingDao
import app.di.component.data.dao.SettingsDao
import app.di.component.data.dao.WatchHistoryDao
import app.inject.binding.PlayerRepository

/** What ActivitySubcomponent.buildDataAccessBundle builds: the TV favourites' CustomTvRepository, as the PlayerRepository ComponentProvider hands on. */
class DataAccessBundle(watchHistoryDao: WatchHistoryDao, settingsDao: SettingsDao, ratingDao: RatingDao, playlistDao: PlaylistDao) :
    PlayerRepository(watchHistoryDao, settingsDao, ratingDao, playlistDao)
