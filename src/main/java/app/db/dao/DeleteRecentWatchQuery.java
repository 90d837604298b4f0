/*
 * Supplies a delete statement for fav_series rows matched on both portalUid and isRecentlyWatch,
 * bound in that order.
 */
package app.db.dao;

public class DeleteRecentWatchQuery extends y0.u.a0 {
    public DeleteRecentWatchQuery(SeriesFavoritesDao seriesFavoritesDao, y0.u.v __db) {
        super(__db);
    }

    @Override // y0.u.a0
    public String c() {
        return "DELETE FROM fav_series WHERE portalUid=? AND isRecentlyWatch=?";
    }
}
