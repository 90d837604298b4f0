/*
 * Builds and holds the adapters and prepared statements the series-favorites DAO exposes, all
 * created once against the same database in the constructor. Two insertion adapters, one
 * deletion-or-update adapter and seven prepared statements sit in final fields, and a subset is
 * republished under alias fields for other callers.
 */
package app.db.dao;

import app.data.model.series.EpisodeSelection;

import com.melvetia.mytv.api.model.series.SeriesItem;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SeriesFavoritesDao implements ContentDao {
    public final y0.u.v __db;
    public final y0.u.i<EpisodeSelection> __insertionAdapterOfSeriesEntry;
    public final y0.u.i<SeriesItem> __insertionAdapterOfSeries;
    public final y0.u.h<SeriesItem> __deletionOrUpdateAdapterOfSeries;
    public final y0.u.a0 __preparedStmtOfUpdateCategoryIsWatch;
    public final y0.u.a0 __preparedStmtOfUpdateCategoryIsRecent;
    public final y0.u.a0 __preparedStmtOfDeleteDuplicateRecent;
    public final y0.u.a0 __preparedStmtOfDeleteRecentWatchByPortal;
    public final y0.u.a0 __preparedStmtOfDeleteAllFavorites;
    public final y0.u.a0 __preparedStmtOfDeleteFavoritesByCategory;
    public final y0.u.a0 __preparedStmtOfDeleteOldRecent;

    public SeriesFavoritesDao(y0.u.v __db) {
        this.__db = __db;
        this.__insertionAdapterOfSeriesEntry = new SeriesHistoryInsertAdapter(this, __db);
        this.__insertionAdapterOfSeries = new FavSeriesInsertAdapter(this, __db);
        // Typed for SeriesItem, the same type the second insertion adapter writes.
        this.__deletionOrUpdateAdapterOfSeries = new FavSeriesDeleteAdapter(this, __db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfUpdateCategoryIsWatch = new SeriesHistoryEpisodeUpdateQuery(this, __db);
        this.__preparedStmtOfUpdateCategoryIsRecent = new SeriesHistorySeasonUpdateQuery(this, __db);
        this.__preparedStmtOfDeleteDuplicateRecent = new DeleteDuplicateRecentFavSeries(this, __db);
        // Its SQL deletes fav_series rows matching a portalUid and an isRecentlyWatch value.
        this.__preparedStmtOfDeleteRecentWatchByPortal = new DeleteRecentWatchQuery(this, __db);
        this.__preparedStmtOfDeleteAllFavorites = new DeleteRecentFavSeries(this, __db);
        this.__preparedStmtOfDeleteFavoritesByCategory = new DeleteFavSeriesByCategoryQuery(this, __db);
        this.__preparedStmtOfDeleteOldRecent = new DeleteOldRecentFavSeries(this, __db);
        this.database = this.__db;
        // favoriteInsertAdapter is the EpisodeSelection adapter built from
        // SeriesHistoryInsertAdapter, not the one that writes SeriesItem.
        this.favoriteInsertAdapter = this.__insertionAdapterOfSeriesEntry;
        this.seriesInsertAdapter = this.__insertionAdapterOfSeries;
        this.seriesDeleteAdapter = this.__deletionOrUpdateAdapterOfSeries;
        // deleteAllFavoritesQuery aliases the statement built from SeriesHistorySeasonUpdateQuery,
        // and clearFavoriteSeriesQuery the one from SeriesHistoryEpisodeUpdateQuery; the other
        // five statements have no alias.
        this.deleteAllFavoritesQuery = this.__preparedStmtOfUpdateCategoryIsRecent;
        this.clearFavoriteSeriesQuery = this.__preparedStmtOfUpdateCategoryIsWatch;
        this.db = this.__db;
    }

    // The names the callables and callers read for the members above (the same objects).
    public final y0.u.v database;
    public final y0.u.i<EpisodeSelection> favoriteInsertAdapter;
    public final y0.u.i<SeriesItem> seriesInsertAdapter;
    public final y0.u.h<SeriesItem> seriesDeleteAdapter;
    public final y0.u.a0 deleteAllFavoritesQuery;
    public final y0.u.a0 clearFavoriteSeriesQuery;
    public final y0.u.v db;
}
