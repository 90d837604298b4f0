package app.db.dao;

import app.data.model.series.SeriesEntry;

import com.melvetia.mytv.api.model.series.SeriesItem;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SeriesFavoritesDao {
    public final y0.u.v __db;
    public final y0.u.i<SeriesEntry> __insertionAdapterOfSeriesEntry;
    public final y0.u.i<SeriesItem> __insertionAdapterOfSeries;
    public final y0.u.h<SeriesItem> __deletionOrUpdateAdapterOfSeries;
    public final y0.u.a0 __preparedStmtOfUpdateCategoryIsWatch;
    public final y0.u.a0 __preparedStmtOfUpdateCategoryIsRecent;
    public final y0.u.a0 __preparedStmtOfResetCategoryFlags;
    public final y0.u.a0 __preparedStmtOfDeleteRecentWatchByPortal;
    public final y0.u.a0 __preparedStmtOfDeleteAllFavorites;
    public final y0.u.a0 __preparedStmtOfDeleteFavoritesByCategory;
    public final y0.u.a0 __preparedStmtOfDeleteSeries;

    public SeriesFavoritesDao(y0.u.v __db) {
        this.__db = __db;
        this.__insertionAdapterOfSeriesEntry = new SeriesEntryInsertAdapter(this, __db);
        this.__insertionAdapterOfSeries = new SeriesItemInsertAdapter(this, __db);
        this.__deletionOrUpdateAdapterOfSeries = new SeriesItemDeletionOrUpdateAdapter(this, __db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfUpdateCategoryIsWatch = new UpdateCategoryIsWatchQuery(this, __db);
        this.__preparedStmtOfUpdateCategoryIsRecent = new UpdateCategoryIsRecentQuery(this, __db);
        this.__preparedStmtOfResetCategoryFlags = new ResetCategoryFlagsQuery(this, __db);
        this.__preparedStmtOfDeleteRecentWatchByPortal = new DeleteRecentWatchQuery(this, __db);
        this.__preparedStmtOfDeleteAllFavorites = new DeleteAllFavoritesQuery(this, __db);
        this.__preparedStmtOfDeleteFavoritesByCategory = new DeleteFavoritesByCategoryQuery(this, __db);
        this.__preparedStmtOfDeleteSeries = new DeleteSeriesQuery(this, __db);
    }
}
