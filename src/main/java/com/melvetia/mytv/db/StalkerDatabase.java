package com.melvetia.mytv.db;

import y0.u.v;

import app.db.dao.CacheDao;
import app.db.dao.ChannelCacheDao;
import app.db.dao.ChannelDao;
import app.db.dao.ChannelPositionDao;
import app.db.dao.GenreDao;
import app.db.dao.ItemDao;
import app.db.dao.MovieCategoryDao;
import app.db.dao.MovieDao;
import app.db.dao.SeriesCategoryDao;
import app.db.dao.SeriesFavoritesDao;
import app.db.dao.SeriesHistoryDao;
import app.db.dao.VodPositionDao;
import app.db.dao.WatchHistoryDao;

/**
 * Each accessor yields the DAO given by its return type, not its name. For example, accountDao()
 * returns a GenreDao, and favoriteDao() returns an ItemDao.
 */
public abstract class StalkerDatabase extends v {
    public abstract GenreDao accountDao();

    public abstract SeriesFavoritesDao channelDao();

    public abstract CacheDao epgDao();

    public abstract ItemDao favoriteDao();

    public abstract MovieCategoryDao genreDao();

    public abstract WatchHistoryDao movieDao();

    public abstract ChannelPositionDao playlistDao();

    public abstract ChannelCacheDao portalDao();

    public abstract SeriesCategoryDao seriesDao();

    public abstract SeriesHistoryDao settingsDao();

    public abstract ChannelDao userDao();

    public abstract MovieDao watchHistoryDao();

    public abstract VodPositionDao ratingDao();
}
