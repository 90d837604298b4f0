/*
 * Runs the held RoomSQLiteQuery on the SeriesHistoryDao's database and maps every row into an
 * EpisodeItem, returning an ArrayList in cursor order. Column indexes are looked up by name once
 * before the loop. The cursor is closed and the query released in finally on success and on
 * failure.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.data.model.series.EpisodeItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class SeriesHistoryListQuery implements Callable {

    // Участники класса
    public final SeriesHistoryDao dao;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() throws Exception {
        Cursor cursor = y0.u.g0.a.a(this.dao.database, this.statement, false, null);
        try {
            // Each name is passed to y0.g.b.h.o once, and the returned int indexes that column in
            // every row.
            int uidIdx = y0.g.b.h.o(cursor, "uid");
            int portalUidIdx = y0.g.b.h.o(cursor, "portalUid");
            int seriesIdIdx = y0.g.b.h.o(cursor, "seriesId");
            int seasonIdIdx = y0.g.b.h.o(cursor, "seasonId");
            int episodeIdIdx = y0.g.b.h.o(cursor, "episodeId");
            int positionIdx = y0.g.b.h.o(cursor, "position");
            int totalTimeIdx = y0.g.b.h.o(cursor, "totalTime");
            // Presized from getCount(); no rows gives an empty list, not null.
            ArrayList<EpisodeItem> list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                // Only uid is null-checked; portalUid is read as long and the other five as int,
                // the same mapping SeriesHistoryFetch uses for its single row.
                Long uid = cursor.isNull(uidIdx) ? null : cursor.getLong(uidIdx);
                list.add(new EpisodeItem(
                        uid,
                        cursor.getLong(portalUidIdx),
                        cursor.getInt(seriesIdIdx),
                        cursor.getInt(seasonIdIdx),
                        cursor.getInt(episodeIdIdx),
                        cursor.getInt(positionIdx),
                        cursor.getInt(totalTimeIdx)
                ));
            }
            return list;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }

    // Конструктор
    public SeriesHistoryListQuery(SeriesHistoryDao seriesHistoryDao, RoomSQLiteQuery statement) {
        this.statement = statement;
        this.dao = seriesHistoryDao;
    }
}
