/*
 * Provides SQL deleting fav_movies rows for one portalUid and one isRecentlyWatch value, bound at
 * indexes 1 and 2; binding 4 and 1 clears portal 4's rows flagged 1.
 */
package app.db.dao;

public class FavMoviesDeleteByPortal extends y0.u.a0 {

    @Override
    public String c() {
        return "DELETE FROM fav_movies WHERE portalUid=? AND isRecentlyWatch=?";
    }

    // Конструктор
    public FavMoviesDeleteByPortal(MovieDao movieDao, y0.u.v database) {
        super(database);
    }
}
