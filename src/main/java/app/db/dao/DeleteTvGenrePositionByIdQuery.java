/*
 * Supplies SQL that deletes tv_genre_position rows for one bound tvGenreId, regardless of portal.
 */
package app.db.dao;

public class DeleteTvGenrePositionByIdQuery extends y0.u.a0 {

    public DeleteTvGenrePositionByIdQuery(ItemDao itemDao, y0.u.v database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM tv_genre_position WHERE tvGenreId=?";
    }
}
