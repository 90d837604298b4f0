/*
 * Runs a RoomSQLiteQuery on the watch history DAO's database and returns the first column of the
 * first row as an Integer, or null.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.concurrent.Callable;

public class SeriesCategoryIntQuery implements Callable<Integer> {
    public final RoomSQLiteQuery query;
    public final WatchHistoryDao dao;

    public SeriesCategoryIntQuery(WatchHistoryDao watchHistoryDao, RoomSQLiteQuery query) {
        this.dao = watchHistoryDao;
        this.query = query;
    }

    @Override
    public Integer call() throws Exception {
        y0.u.v database = this.dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = y0.u.g0.a.a(database, query, false, null);
        try {
            Integer num;
            // No row gives null, and so does a NULL value; a first row of 5 returns 5, and later
            // rows are ignored.
            if (!cursor.moveToFirst() || cursor.isNull(0)) num = null; else num = cursor.getInt(0);
            return num;
        } finally {
            cursor.close();
            // Released after the cursor closes, on success or failure alike.
            query.release();
        }
    }
}
