package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Body of SeriesFavoritesDao's clear of a portal's favourite series (named by CategoryRefresher): DELETE FROM fav_series WHERE portalUid=? AND isRecentlyWatch=?; returns the rows deleted. */
public class SeriesRepository implements Callable<Integer> {
    public final SeriesFavoritesDao dao;
    public final long portalUid;
    public final boolean recentlyWatched;

    public SeriesRepository(SeriesFavoritesDao dao, long portalUid, boolean recentlyWatched) {
        this.dao = dao;
        this.portalUid = portalUid;
        this.recentlyWatched = recentlyWatched;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement stmt = dao.__preparedStmtOfDeleteRecentWatchByPortal.acquire();
        stmt.bindLong(1, portalUid);
        stmt.bindLong(2, recentlyWatched ? 1 : 0);
        dao.database.beginTransaction();
        try {
            int count = stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return count;
        } finally {
            dao.database.endTransaction();
            dao.__preparedStmtOfDeleteRecentWatchByPortal.release(stmt);
        }
    }
}
