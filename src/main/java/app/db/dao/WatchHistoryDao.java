package app.db.dao;

import app.data.model.entities.CategoryPositionEntity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WatchHistoryDao {
    public final y0.u.v __db;
    public final y0.u.i<CategoryPositionEntity> __insertionAdapterOfCategoryPositionEntity;
    public final y0.u.a0 __preparedStmtOfDeleteSeriesCategoryPositionById;
    public final y0.u.a0 __preparedStmtOfDeleteSeriesCategoryPositionsByPortal;

    public WatchHistoryDao(y0.u.v __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategoryPositionEntity = new SeriesCategoryPositionInsertAdapter(this, __db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteSeriesCategoryPositionById = new DeleteSeriesCategoryPositionByIdQuery(this, __db);
        this.__preparedStmtOfDeleteSeriesCategoryPositionsByPortal = new DeleteSeriesCategoryPositionsByPortalQuery(this, __db);
    }
}
