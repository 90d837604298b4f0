package app.client.core.data.dao;

import app.db.dao.SeriesFavoritesDao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Body of SeriesFavoritesDao's clear of the series watch history (named by ClearSeriesHistoryCoroutine): DELETE FROM fav_series WHERE portalUid=? AND isRecentlyWatch=1; returns the rows deleted. */
public class ClearSeriesFavoritesTask implements Callable<Integer> {
    public final SeriesFavoritesDao dao;
    public final long portalUid;

    public ClearSeriesFavoritesTask(SeriesFavoritesDao dao, long portalUid) {
        this.dao = dao;
        this.portalUid = portalUid;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement stmt = dao.__preparedStmtOfDeleteAllFavorites.acquire();
        stmt.bindLong(1, portalUid);
        dao.database.beginTransaction();
        try {
            int count = stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return count;
        } finally {
            dao.database.endTransaction();
            dao.__preparedStmtOfDeleteAllFavorites.release(stmt);
        }
    }
}
