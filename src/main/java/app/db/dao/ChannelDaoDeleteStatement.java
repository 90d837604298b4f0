package app.db.dao;

import androidx.room.RoomDatabase;

/** ChannelDao's deleteStatement: removes the film category positions of one portal uid (as the other position tables' by-portal deletes). */
public class ChannelDaoDeleteStatement extends y0.u.a0 {
    public ChannelDaoDeleteStatement(ChannelDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM vod_category_position WHERE portalUid=?";
    }
}
