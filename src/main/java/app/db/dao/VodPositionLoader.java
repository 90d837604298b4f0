/*
 * Builds at most one MovieMeta from the first row of its query, with uid nullable and portalUid,
 * vodId, position and totalTime read as primitives. Unlike SeriesPositionLoader, it releases the
 * query right after closing the cursor in finally.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.data.model.vod.MovieMeta;

import java.util.concurrent.Callable;

public class VodPositionLoader implements Callable<MovieMeta> {
    public final VodPositionDao dao;
    public final RoomSQLiteQuery query;

    @Override // java.util.concurrent.Callable
    public MovieMeta call() throws Exception {
        MovieMeta movieMeta = null;
        Cursor cursor = y0.u.g0.a.a(this.dao.database, this.query, false, null);
        try {
            int uidIndex = y0.g.b.h.o(cursor, "uid");
            int portalUidIndex = y0.g.b.h.o(cursor, "portalUid");
            int vodIdIndex = y0.g.b.h.o(cursor, "vodId");
            int positionIndex = y0.g.b.h.o(cursor, "position");
            int totalTimeIndex = y0.g.b.h.o(cursor, "totalTime");
            // An empty result returns null; any rows after the first are ignored.
            if (cursor.moveToFirst()) {
                Long uid = null;
                // Only uid gets an isNull check, so a NULL uid becomes null.
                if (!cursor.isNull(uidIndex)) {
                    uid = Long.valueOf(cursor.getLong(uidIndex));
                }
                // position and totalTime are passed as ints in that order, so a row with 1200 and
                // 5400 keeps those values as given.
                movieMeta = new MovieMeta(uid, cursor.getLong(portalUidIndex), cursor.getInt(vodIdIndex), cursor.getInt(positionIndex), cursor.getInt(totalTimeIndex));
            }
            return movieMeta;
        } finally {
            cursor.close();
            this.query.release();
        }
    }

    public VodPositionLoader(VodPositionDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
