/*
 * Runs the SeriesFavoritesDao's clearFavoriteSeriesQuery with seasonId at index 1 and episodeId at
 * index 2 and returns d1.n.a on success. Binding precedes the database's c(), k() follows only a
 * delete that did not throw, and f() and the statement's release run in finally.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class SeriesHistoryDeleteTask implements Callable {

    // Участники класса
    public final SeriesFavoritesDao dao;
    public final int seasonId;
    public final long episodeId;

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement stmt = this.dao.clearFavoriteSeriesQuery.a();
        // seasonId is an int widened to long; 3 binds as 3L.
        stmt.bindLong(1, this.seasonId);
        stmt.bindLong(2, this.episodeId);
        this.dao.database.c();
        try {
            stmt.executeUpdateDelete();
            this.dao.database.k();
            return d1.n.a;
        } finally {
            this.dao.database.f();
            y0.u.a0 simpleSqlQuery = this.dao.clearFavoriteSeriesQuery;
            {
                simpleSqlQuery.release(stmt);
            }
        }
    }

    // Конструктор
    public SeriesHistoryDeleteTask(SeriesFavoritesDao seriesFavoritesDao, int seasonId, long episodeId) {
        this.dao = seriesFavoritesDao;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
    }
}
