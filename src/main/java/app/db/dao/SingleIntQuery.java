/*
 * Reads one Integer from column 0 of the first row, returning null for an empty result or a NULL
 * value; for a row holding 5 it returns 5.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.concurrent.Callable;

public class SingleIntQuery implements Callable {
    public final ChannelPositionDao dao;
    public final RoomSQLiteQuery query;

    public SingleIntQuery(ChannelPositionDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        Cursor _cursor = y0.u.g0.a.a(this.dao.__db, this.query, false, null);
        Integer num = null;
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                num = Integer.valueOf(_cursor.getInt(0));
            }
            return num;
        } finally {
            _cursor.close();
            // Released right after the cursor is closed, so each instance serves one call.
            this.query.release();
        }
    }
}
