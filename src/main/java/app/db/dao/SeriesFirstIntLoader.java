/*
 * Fetches a single nullable integer from the first column of the first row for SeriesFavoritesDao,
 * freeing the cursor and the query on every exit.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.concurrent.Callable;

public class SeriesFirstIntLoader implements Callable<Integer> {
    public final SeriesFavoritesDao dao;
    public final RoomSQLiteQuery query;

    @Override // java.util.concurrent.Callable
    public Integer call() throws Exception {
        Integer num = null;
        Cursor cursor = y0.u.g0.a.a(this.dao.database, this.query, false, null);
        try {
            // Yields null for an empty result or a NULL value; a stored 3 comes back as Integer 3.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                num = Integer.valueOf(cursor.getInt(0));
            }
            return num;
        } finally {
            cursor.close();
            this.query.release();
        }
    }

    public SeriesFirstIntLoader(SeriesFavoritesDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
