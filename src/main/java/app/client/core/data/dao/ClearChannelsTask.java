package app.client.core.data.dao;

import app.db.dao.ChannelCacheDao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Body of ChannelCacheDao's clear of the TV watch history (named by ClearTvHistoryCoroutine): DELETE FROM fav_channel WHERE portalUid=? AND isRecentlyWatch=1; returns the rows deleted. */
public class ClearChannelsTask implements Callable<Integer> {
    public final ChannelCacheDao dao;
    public final long portalUid;

    public ClearChannelsTask(ChannelCacheDao dao, long portalUid) {
        this.dao = dao;
        this.portalUid = portalUid;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement stmt = dao.favChannelRecentOnlyDelete.acquire();
        stmt.bindLong(1, portalUid);
        dao.database.beginTransaction();
        try {
            int count = stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return count;
        } finally {
            dao.database.endTransaction();
            dao.favChannelRecentOnlyDelete.release(stmt);
        }
    }
}
