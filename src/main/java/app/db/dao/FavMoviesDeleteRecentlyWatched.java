/*
 * Provides SQL deleting every fav_movies row for the bound portalUid whose isRecentlyWatch is 1;
 * rows with any other flag value stay.
 */
package app.db.dao;

public class FavMoviesDeleteRecentlyWatched extends y0.u.a0 {

    @Override
    public String c() {
        return "DELETE FROM fav_movies WHERE portalUid=? AND isRecentlyWatch=1";
    }

    // Конструктор
    public FavMoviesDeleteRecentlyWatched(MovieDao movieDao, y0.u.v database) {
        super(database);
    }
}
