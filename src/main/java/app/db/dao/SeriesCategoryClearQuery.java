package app.db.dao;

import androidx.room.RoomDatabase;

/** SeriesCategoryDao's clearStatement: removes every series category of one portal uid (as vod_category's VodCategoryDeleteByPortal). */
public class SeriesCategoryClearQuery extends y0.u.a0 {
    public SeriesCategoryClearQuery(SeriesCategoryDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM series_category WHERE portalUid=?";
    }
}
