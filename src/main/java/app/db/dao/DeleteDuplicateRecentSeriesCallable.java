package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Body of SeriesFavoritesDao's recent-series dedupe (named by favSeriesCategoryClick before it reads them): DeleteDuplicateRecentFavSeries keeps the newest recent row of each name; returns the rows deleted. */
public class DeleteDuplicateRecentSeriesCallable implements Callable<Integer> {
    public final SeriesFavoritesDao dao;
    public final long portalUid;

    public DeleteDuplicateRecentSeriesCallable(SeriesFavoritesDao dao, long portalUid) {
        this.dao = dao;
        this.portalUid = portalUid;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement stmt = dao.__preparedStmtOfDeleteDuplicateRecent.acquire();
        stmt.bindLong(1, portalUid);
        dao.database.beginTransaction();
        try {
            int count = stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return count;
        } finally {
            dao.database.endTransaction();
            dao.__preparedStmtOfDeleteDuplicateRecent.release(stmt);
        }
    }
}
