package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Body of SeriesFavoritesDao's clear of one favourite category (named by FavCategoryUpdater, as SelectVodCategoryFragment runs DeleteFavByTwoIdsTask for films): DELETE FROM fav_series WHERE favCategoryId=? AND portalUid=?; returns the rows deleted. */
public class UpdateFavoriteCategoryTask implements Callable<Integer> {
    public final SeriesFavoritesDao dao;
    public final long categoryId;
    public final long portalUid;

    public UpdateFavoriteCategoryTask(SeriesFavoritesDao dao, long categoryId, long portalUid) {
        this.dao = dao;
        this.categoryId = categoryId;
        this.portalUid = portalUid;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement stmt = dao.__preparedStmtOfDeleteFavoritesByCategory.acquire();
        stmt.bindLong(1, categoryId);
        stmt.bindLong(2, portalUid);
        dao.database.beginTransaction();
        try {
            int count = stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return count;
        } finally {
            dao.database.endTransaction();
            dao.__preparedStmtOfDeleteFavoritesByCategory.release(stmt);
        }
    }
}
