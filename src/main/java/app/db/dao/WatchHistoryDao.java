/*
 * Creates and keeps the watch-history DAO's database handle, its CategoryPositionEntity insertion
 * adapter and two prepared statements, which InsertEntryCallable and InsertEntryListCallable reach
 * through the DAO. Alias fields are filled with the same objects at the end of the constructor.
 */
package app.db.dao;

import app.data.model.entities.CategoryPositionEntity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WatchHistoryDao implements app.di.component.data.dao.WatchHistoryDao {
    public final y0.u.v __db;
    public final y0.u.i<CategoryPositionEntity> __insertionAdapterOfCategoryPositionEntity;
    public final y0.u.a0 __preparedStmtOfDeleteSeriesCategoryPositionById;
    public final y0.u.a0 __preparedStmtOfDeleteSeriesCategoryPositionsByPortal;

    public WatchHistoryDao(y0.u.v __db) {
        this.__db = __db;
        // The insert callables in this package call g on this adapter for single inserts and h for
        // list inserts.
        this.__insertionAdapterOfCategoryPositionEntity = new SeriesCategoryPositionInsertAdapter(this, __db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteSeriesCategoryPositionById = new DeleteSeriesCategoryPositionsByIdQuery(this, __db);
        this.__preparedStmtOfDeleteSeriesCategoryPositionsByPortal = new DeleteSeriesCategoryPositionsByPortalQuery(this, __db);
        this.database = this.__db;
        // updateQuery points at the by-id statement and deleteQuery at the by-portal one.
        this.updateQuery = this.__preparedStmtOfDeleteSeriesCategoryPositionById;
        this.deleteQuery = this.__preparedStmtOfDeleteSeriesCategoryPositionsByPortal;
        this.db = this.__db;
    }

    // The names the callables and callers read for the members above (the same objects).
    public final y0.u.v database;
    public final y0.u.a0 updateQuery;
    public final y0.u.a0 deleteQuery;
    public final y0.u.v db;
}
