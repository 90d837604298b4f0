/*
 * Runs the held RoomSQLiteQuery on the SeriesHistoryDao's database and maps at most one row into
 * an EpisodeItem. An empty result yields null, and rows past the first are ignored. The cursor is
 * closed and the query released in finally before the value is returned.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.data.model.series.EpisodeItem;

import java.util.concurrent.Callable;

public class SeriesHistoryFetch implements Callable {

    // Участники класса
    public final SeriesHistoryDao dao;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() throws Exception {
        Cursor cursor = y0.u.g0.a.a(this.dao.database, this.statement, false, null);
        // Starts as null so an empty cursor returns null instead of throwing.
        EpisodeItem result = null;
        try {
            // Each column is looked up by name once; the returned ints serve as indexes into the
            // single row read below.
            int uidIdx = y0.g.b.h.o(cursor, "uid");
            int portalUidIdx = y0.g.b.h.o(cursor, "portalUid");
            int seriesIdIdx = y0.g.b.h.o(cursor, "seriesId");
            int seasonIdIdx = y0.g.b.h.o(cursor, "seasonId");
            int episodeIdIdx = y0.g.b.h.o(cursor, "episodeId");
            int positionIdx = y0.g.b.h.o(cursor, "position");
            int totalTimeIdx = y0.g.b.h.o(cursor, "totalTime");

            // Берётся только первая строка результата
            if (cursor.moveToFirst()) {
                // Only uid is null-checked; portalUid is read as a long and the other five columns
                // as ints.
                Long uid = cursor.isNull(uidIdx) ? null : cursor.getLong(uidIdx);
                result = new EpisodeItem(
                        uid,
                        cursor.getLong(portalUidIdx),
                        cursor.getInt(seriesIdIdx),
                        cursor.getInt(seasonIdIdx),
                        cursor.getInt(episodeIdIdx),
                        cursor.getInt(positionIdx),
                        cursor.getInt(totalTimeIdx)
                );
            }
        } finally {
            cursor.close();
            this.statement.release();
        }
        // Returned after finally, so the cursor is already closed when the caller gets the item.
        return result;
    }

    // Конструктор
    public SeriesHistoryFetch(SeriesHistoryDao dao, RoomSQLiteQuery statement) {
        this.statement = statement;
        this.dao = dao;
    }
}
