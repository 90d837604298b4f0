package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Body of ChannelCacheDao's recent-channel dedupe (named by FavoriteChannelListSetup, run before the recently watched list is read, as FavMoviesLoader does for films): favChannelPortalDelete keeps the newest recently watched row of each name; returns the rows deleted. */
public class DeleteDuplicateRecentChannelsTask implements Callable<Integer> {
    public final ChannelCacheDao dao;
    public final long portalUid;

    public DeleteDuplicateRecentChannelsTask(ChannelCacheDao dao, long portalUid) {
        this.dao = dao;
        this.portalUid = portalUid;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement stmt = dao.favChannelPortalDelete.acquire();
        stmt.bindLong(1, portalUid);
        dao.database.beginTransaction();
        try {
            int count = stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return count;
        } finally {
            dao.database.endTransaction();
            dao.favChannelPortalDelete.release(stmt);
        }
    }
}
