package app.db.dao;

public class FavMoviesDeleteDuplicates extends y0.u.a0 {

    @Override
    public String c() {
        // Keeps the highest movieId per name across the whole table. Two like-named ids, 3 and 7,
        // leave only 7.
        return "DELETE FROM fav_movies WHERE isRecentlyWatch=1 AND portalUid=? AND movieId NOT IN (SELECT MAX(movieId) FROM fav_movies GROUP BY name)";
    }

    // Конструктор
    public FavMoviesDeleteDuplicates(MovieDao movieDao, y0.u.v database) {
        super(database);
    }
}
