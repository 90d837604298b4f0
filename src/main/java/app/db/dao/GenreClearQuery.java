package app.db.dao;

import androidx.room.RoomDatabase;

/** GenreDao's clearStatement: removes every TV genre of one portal uid (as vod_category's VodCategoryDeleteByPortal). */
public class GenreClearQuery extends y0.u.a0 {
    public GenreClearQuery(GenreDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM tv_genre WHERE portalUid=?";
    }
}
