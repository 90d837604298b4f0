package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Body of ChannelCacheDao's clear of one favourite genre's channels (named by selectGenreKey): DELETE FROM fav_channel WHERE portalUid=? AND favGenreId=?; returns the rows deleted. */
public class UpdateGenreTvChannelCacheCallable implements Callable<Integer> {
    public final ChannelCacheDao dao;
    public final long portalUid;
    public final long genreId;

    public UpdateGenreTvChannelCacheCallable(ChannelCacheDao dao, long portalUid, long genreId) {
        this.dao = dao;
        this.portalUid = portalUid;
        this.genreId = genreId;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement stmt = dao.favChannelGenreDelete.acquire();
        stmt.bindLong(1, portalUid);
        stmt.bindLong(2, genreId);
        dao.database.beginTransaction();
        try {
            int count = stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return count;
        } finally {
            dao.database.endTransaction();
            dao.favChannelGenreDelete.release(stmt);
        }
    }
}
