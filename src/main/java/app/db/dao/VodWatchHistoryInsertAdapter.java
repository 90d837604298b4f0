/*
 * Binds a MovieMeta into an INSERT OR REPLACE on vod_watch_history, with uid, portalUid, vodId,
 * position and totalTime at indexes 1 to 5 in the SQL's column order. A row that conflicts on a
 * unique key is replaced, not rejected.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.model.vod.MovieMeta;

public class VodWatchHistoryInsertAdapter extends y0.u.i {

    @Override
    public void e(SupportSQLiteStatement stmt, Object value) {
        MovieMeta entity = (MovieMeta) value;

        // A null uid binds NULL; the other four fields are bound directly as longs.
        if (entity.uid != null) {
            stmt.bindLong(1, entity.uid.longValue());
        } else {
            stmt.bindNull(1);
        }
        stmt.bindLong(2, entity.portalUid);
        stmt.bindLong(3, entity.vodId);
        stmt.bindLong(4, entity.position);
        stmt.bindLong(5, entity.totalTime);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `vod_watch_history` (`uid`,`portalUid`,`vodId`,`position`,`totalTime`) VALUES (?,?,?,?,?)";
    }

    // Конструктор
    public VodWatchHistoryInsertAdapter(VodPositionDao vodPositionDao, y0.u.v database) {
        super(database);
    }
}
