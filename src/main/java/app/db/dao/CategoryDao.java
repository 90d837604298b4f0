package app.db.dao;

/** The DAO StalkerDatabase.categoryDao() hands the DI code: SeriesCategoryDao (table series_category). Guess: the first commit names it only in a cast. */
public interface CategoryDao {
}
