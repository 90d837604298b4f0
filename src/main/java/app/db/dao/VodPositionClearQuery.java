package app.db.dao;

import androidx.room.RoomDatabase;

/** VodPositionDao's clearStatement: removes the film watch positions of one portal uid (as series_watch_history's DeleteSeriesWatchHistory). */
public class VodPositionClearQuery extends y0.u.a0 {
    public VodPositionClearQuery(VodPositionDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM vod_watch_history WHERE portalUid=?";
    }
}
