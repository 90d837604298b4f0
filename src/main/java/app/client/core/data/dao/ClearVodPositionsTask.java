package app.client.core.data.dao;

import app.db.dao.VodPositionDao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Body of VodPositionDao's clear of the film watch positions (named by ClearVodAlternateHistoryCoroutine): DELETE FROM vod_watch_history WHERE portalUid=?; returns the rows deleted. */
public class ClearVodPositionsTask implements Callable<Integer> {
    public final VodPositionDao dao;
    public final long portalUid;

    public ClearVodPositionsTask(VodPositionDao dao, long portalUid) {
        this.dao = dao;
        this.portalUid = portalUid;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement stmt = dao.clearStatement.acquire();
        stmt.bindLong(1, portalUid);
        dao.database.beginTransaction();
        try {
            int count = stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return count;
        } finally {
            dao.database.endTransaction();
            dao.clearStatement.release(stmt);
        }
    }
}
