package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Body of ChannelDao's highest VOD category position (named by addFavCategory): the first column of
 * the first row, null when there is no row or it is NULL. The query is released after one run.
 */
public class MaxCategoryPositionCallable implements Callable<Integer> {
    public final ChannelDao dao;
    public final RoomSQLiteQuery query;

    public MaxCategoryPositionCallable(ChannelDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Integer call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
