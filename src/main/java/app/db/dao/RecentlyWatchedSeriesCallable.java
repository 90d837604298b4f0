package app.db.dao;

import androidx.room.RoomSQLiteQuery;

/** The name favSeriesCategoryClick gives SeriesListLoader for the recently watched series (SeriesQueryCallable reads the same rows untyped): the fav_series rows of the caller's query, released after one run. */
public class RecentlyWatchedSeriesCallable extends SeriesListLoader {
    public RecentlyWatchedSeriesCallable(SeriesFavoritesDao dao, RoomSQLiteQuery query) {
        super(dao, query);
    }
}
