/*
 * Supplies SQL that deletes every tv_genre_position row belonging to one bound portalUid.
 */
package app.db.dao;

public class DeleteTvGenrePositionsByPortalQuery extends y0.u.a0 {

    public DeleteTvGenrePositionsByPortalQuery(ItemDao itemDao, y0.u.v database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM tv_genre_position WHERE portalUid=?";
    }
}
