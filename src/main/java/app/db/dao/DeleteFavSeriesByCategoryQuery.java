/*
 * Supplies SQL deleting fav_series rows for one favorite category within one portal; bind
 * favCategoryId first, portalUid second.
 */
package app.db.dao;

public class DeleteFavSeriesByCategoryQuery extends y0.u.a0 {

    public DeleteFavSeriesByCategoryQuery(SeriesFavoritesDao seriesFavoritesDao, y0.u.v database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM fav_series WHERE favCategoryId=? AND portalUid=?";
    }
}
