package app.db.dao;

/** The DAO the DI code hands SeriesRepository: SeriesFavoritesDao (fav_series, series_history), from StalkerDatabase.favoriteDao(). Guess: the first commit names it only as a type. */
public interface ContentDao {
}
