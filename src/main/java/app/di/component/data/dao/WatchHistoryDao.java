package app.di.component.data.dao;

/** The type the DI code casts StalkerDatabase.watchHistoryDao() to; that accessor builds app.db.dao.WatchHistoryDao (table series_category_position). */
public interface WatchHistoryDao {
}
