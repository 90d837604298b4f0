package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Body of ChannelDao's delete of one portal's VOD category positions (named by CustomVodViewModel.deleteCategories): deleteStatement, DELETE FROM vod_category_position WHERE portalUid=?; returns the rows deleted. */
public class ChannelDeleteAllTask implements Callable<Integer> {
    public final ChannelDao dao;
    public final long portalUid;

    public ChannelDeleteAllTask(ChannelDao dao, long portalUid) {
        this.dao = dao;
        this.portalUid = portalUid;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement stmt = dao.deleteStatement.acquire();
        stmt.bindLong(1, portalUid);
        dao.database.beginTransaction();
        try {
            int count = stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return count;
        } finally {
            dao.database.endTransaction();
            dao.deleteStatement.release(stmt);
        }
    }
}
