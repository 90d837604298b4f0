package app.db.dao;

public class FavMoviesDeleteDuplicates extends y0.u.a0 {

    @Override
    public String c() {
        // Keeps the highest movieId per name among this portal's recently watched rows. Two
        // like-named ids, 3 and 7, leave only 7.
        return "DELETE FROM fav_movies WHERE isRecentlyWatch=1 AND portalUid=? AND movieId NOT IN (SELECT MAX(f.movieId) FROM fav_movies f WHERE f.isRecentlyWatch=1 AND f.portalUid=fav_movies.portalUid GROUP BY f.name)";
    }

    // Конструктор
    public FavMoviesDeleteDuplicates(MovieDao movieDao, y0.u.v database) {
        super(database);
    }
}
