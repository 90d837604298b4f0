/*
 * Reads the first column of every row that a RoomSQLiteQuery returns on the watch history DAO's
 * database into a list of Integers, keeping SQL NULLs as null entries.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SeriesCategoryIntListQuery implements Callable<List<Integer>> {
    public final RoomSQLiteQuery query;
    public final WatchHistoryDao dao;

    public SeriesCategoryIntListQuery(WatchHistoryDao watchHistoryDao, RoomSQLiteQuery query) {
        this.dao = watchHistoryDao;
        this.query = query;
    }

    @Override
    public List<Integer> call() throws Exception {
        Cursor cursor = y0.u.g0.a.a(this.dao.database, this.query, false, null);
        try {
            // Sized from the row count; an empty result gives an empty list, and rows 3, NULL, 7
            // give [3, null, 7].
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer value;
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = Integer.valueOf(cursor.getInt(0));
                }
                arrayList.add(value);
            }
            return arrayList;
        } finally {
            // Closes the cursor even if reading throws; the query itself is left unreleased here.
            cursor.close();
        }
    }

    // The query is released only once this callable is collected.
    @Override
    public void finalize() {
        this.query.release();
    }
}
