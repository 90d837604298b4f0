/*
 * Reads at most one EpisodeSelection, from the first row of its query, keeping uid nullable and
 * passing the other four columns straight through. The cursor is closed in finally, but the query
 * is released only in finalize, so call leaves the query held.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.data.model.series.EpisodeSelection;

import java.util.concurrent.Callable;

public class SeriesPositionLoader implements Callable<EpisodeSelection> {
    public final SeriesFavoritesDao dao;
    public final RoomSQLiteQuery query;

    @Override
    public void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public EpisodeSelection call() throws Exception {
        EpisodeSelection episodeSelection = null;
        Cursor cursor = y0.u.g0.a.a(this.dao.database, this.query, false, null);
        try {
            int uidIndex = y0.g.b.h.o(cursor, "uid");
            int portalUidIndex = y0.g.b.h.o(cursor, "portalUid");
            int seriesIdIndex = y0.g.b.h.o(cursor, "seriesId");
            int seasonIdIndex = y0.g.b.h.o(cursor, "seasonId");
            int episodeIdIndex = y0.g.b.h.o(cursor, "episodeId");
            // With no rows, the method returns null.
            if (cursor.moveToFirst()) {
                Long uid = null;
                // uid is the only column checked for NULL; a NULL uid gives a null Long.
                if (!cursor.isNull(uidIndex)) {
                    uid = Long.valueOf(cursor.getLong(uidIndex));
                }
                // portalUid is read as a long and seriesId, seasonId and episodeId as ints, with
                // no NULL checks.
                episodeSelection = new EpisodeSelection(uid, cursor.getLong(portalUidIndex), cursor.getInt(seriesIdIndex), cursor.getInt(seasonIdIndex), cursor.getInt(episodeIdIndex));
            }
            return episodeSelection;
        } finally {
            cursor.close();
        }
    }

    public SeriesPositionLoader(SeriesFavoritesDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
