package app.di.component.data.dao;

/** The type the DI code casts StalkerDatabase.ratingDao() to; that accessor builds VodPositionDao (table vod_watch_history). */
public interface RatingDao {
}
