package app.db.dao;

import androidx.room.RoomSQLiteQuery;

/** The name favSeriesCategoryClick gives SeriesListLoader for one favourite category: the fav_series rows of the caller's query, released after one run. */
public class FavSeriesByCategoryCallable extends SeriesListLoader {
    public FavSeriesByCategoryCallable(SeriesFavoritesDao dao, RoomSQLiteQuery query) {
        super(dao, query);
    }
}
