/*
 * Runs a query and maps only its first row to a Portal2, returning null when no row comes back.
 * Column positions are found by name before the cursor moves, and any rows after the first are
 * ignored. The cursor is closed in finally, and the query is released only at finalization.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.data.model.Portal2;

import java.util.concurrent.Callable;

public class PlaylistLoader implements Callable {
    public final PortalDao dao;
    public final RoomSQLiteQuery query;

    public PlaylistLoader(PortalDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        Cursor _cursor = y0.u.g0.a.a(this.dao.__db, this.query, false, null);
        try {
            int _cursorIndexOfUid = y0.g.b.h.o(_cursor, "uid");
            int _cursorIndexOfName = y0.g.b.h.o(_cursor, "name");
            int _cursorIndexOfUrl = y0.g.b.h.o(_cursor, "url");
            int _cursorIndexOfPath = y0.g.b.h.o(_cursor, "path");
            int _cursorIndexOfFinalUrl = y0.g.b.h.o(_cursor, "final_url");
            int _cursorIndexOfIsActive = y0.g.b.h.o(_cursor, "is_active");
            int _cursorIndexOfUrlVisible = y0.g.b.h.o(_cursor, "url_visible");
            // Stays null when moveToFirst returns false, which is how an empty result reaches the
            // caller.
            Portal2 portal2 = null;
            if (_cursor.moveToFirst()) {
                // uid is null when the column holds NULL, so a Portal2 may come back with no uid.
                Long _tmpUid = _cursor.isNull(_cursorIndexOfUid) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUid));
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                String _tmpPath = _cursor.getString(_cursorIndexOfPath);
                String _tmpFinalUrl = _cursor.getString(_cursorIndexOfFinalUrl);
                Integer _tmp = _cursor.isNull(_cursorIndexOfIsActive) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsActive));
                // Stored as an integer: 1 gives true, 0 gives false, NULL gives null; url_visible
                // is mapped the same way.
                Boolean _tmpIsActive = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                Integer _tmp2 = _cursor.isNull(_cursorIndexOfUrlVisible) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUrlVisible));
                Boolean _tmpUrlVisible = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                portal2 = new Portal2(_tmpUid, _tmpName, _tmpUrl, _tmpPath, _tmpFinalUrl, _tmpIsActive, _tmpUrlVisible);
            }
            return portal2;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Not called from call, so the query remains usable for further calls until the object is
        // finalized.
        this.query.release();
    }
}
