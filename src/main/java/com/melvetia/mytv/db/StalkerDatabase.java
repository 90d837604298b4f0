/*
 * Declares the database's data-access objects as factory methods on a subclass of v. Thirteen
 * abstract methods each return a different DAO type. The two concrete methods at the end forward
 * to settingsDao() and ratingDao() under other names, so both names return what the same abstract
 * method builds.
 */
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

public abstract class StalkerDatabase extends v {
    /**
     * Several names here differ from the type returned (accountDao gives CacheDao, playlistDao
     * gives ChannelPositionDao, seriesDao gives ItemDao), so go by the return type when looking
     * for a DAO.
     */
    public abstract CacheDao accountDao();

    public abstract ChannelDao channelDao();

    public abstract ChannelCacheDao channelCacheDao();

    public abstract SeriesFavoritesDao favoriteDao();

    public abstract GenreDao genreDao();

    public abstract MovieDao movieDao();

    public abstract ChannelPositionDao playlistDao();

    public abstract SeriesCategoryDao categoryDao();

    public abstract ItemDao seriesDao();

    public abstract MovieCategoryDao settingsDao();

    public abstract SeriesHistoryDao seriesHistoryDao();

    public abstract WatchHistoryDao watchHistoryDao();

    public abstract VodPositionDao ratingDao();

    /** The DAO settingsDao() builds, under the name the DI code asks for. */
    public MovieCategoryDao movieCategoryDao() {
        return settingsDao();
    }

    /** The DAO ratingDao() builds, under the name the DI code asks for. */
    public VodPositionDao vodPositionDao() {
        return ratingDao();
    }
}
