package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Body of SeriesFavoritesDao's cap on the recently watched series (named by favSeriesCategoryClick before it reads them): DeleteOldRecentFavSeries keeps the newest 50 recent rows; returns the rows deleted. */
public class DeleteOldRecentSeriesCallable implements Callable<Integer> {
    public final SeriesFavoritesDao dao;
    public final long portalUid;

    public DeleteOldRecentSeriesCallable(SeriesFavoritesDao dao, long portalUid) {
        this.dao = dao;
        this.portalUid = portalUid;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement stmt = dao.__preparedStmtOfDeleteOldRecent.acquire();
        stmt.bindLong(1, portalUid);
        dao.database.beginTransaction();
        try {
            int count = stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return count;
        } finally {
            dao.database.endTransaction();
            dao.__preparedStmtOfDeleteOldRecent.release(stmt);
        }
    }
}
