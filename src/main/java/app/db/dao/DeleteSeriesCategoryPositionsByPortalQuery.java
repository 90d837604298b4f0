/*
 * Supplies SQL that clears all series_category_position rows for one bound portalUid, whatever
 * their category.
 */
package app.db.dao;

public class DeleteSeriesCategoryPositionsByPortalQuery extends y0.u.a0 {

    public DeleteSeriesCategoryPositionsByPortalQuery(WatchHistoryDao watchHistoryDao, y0.u.v database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM series_category_position WHERE portalUid=?";
    }
}
