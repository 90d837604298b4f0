/*
 * Supplies SQL that removes every series_category_position row with the bound seriesCategoryId,
 * across all portals.
 */
package app.db.dao;

public class DeleteSeriesCategoryPositionsByIdQuery extends y0.u.a0 {

    public DeleteSeriesCategoryPositionsByIdQuery(WatchHistoryDao watchHistoryDao, y0.u.v database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM series_category_position WHERE seriesCategoryId=?";
    }
}
