/*
 * Returns the first column of the first row of a RoomSQLiteQuery on the item DAO's database as an
 * Integer, or null when there is no row or the value is NULL.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.concurrent.Callable;

public class TvGenreIntQuery implements Callable<Integer> {
    public final RoomSQLiteQuery query;
    public final ItemDao dao;

    public TvGenreIntQuery(ItemDao itemDao, RoomSQLiteQuery query) {
        this.dao = itemDao;
        this.query = query;
    }

    @Override
    public Integer call() throws Exception {
        y0.u.v database = this.dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = y0.u.g0.a.a(database, query, false, null);
        try {
            Integer num;
            if (!cursor.moveToFirst() || cursor.isNull(0)) num = null; else num = cursor.getInt(0);
            return num;
        } finally {
            cursor.close();
            // Released after the cursor is closed, on both normal return and exception.
            query.release();
        }
    }
}
