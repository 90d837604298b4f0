/*
 * Runs the SeriesFavoritesDao's deleteAllFavoritesQuery with channelId bound at index 1 and
 * episodeId at index 2, and returns d1.n.a on success. Both values are bound before the database's
 * c(), and the finally block calls f() and then releases the statement to the same query object.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class SeriesHistoryDeleteByChannelTask implements Callable {

    // Участники класса
    public final SeriesFavoritesDao dao;
    public final int channelId;
    public final long episodeId;

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement stmt = this.dao.deleteAllFavoritesQuery.a();
        // The int channelId widens to long for bindLong, so 7 binds as 7L with no loss.
        stmt.bindLong(1, this.channelId);
        stmt.bindLong(2, this.episodeId);
        this.dao.database.c();
        try {
            stmt.executeUpdateDelete();
            this.dao.database.k();
            return d1.n.a;
        } finally {
            this.dao.database.f();
            y0.u.a0 simpleSqlQuery = this.dao.deleteAllFavoritesQuery;
            {
                simpleSqlQuery.release(stmt);
            }
        }
    }

    // Конструктор
    public SeriesHistoryDeleteByChannelTask(SeriesFavoritesDao seriesFavoritesDao, int channelId, long episodeId) {
        this.dao = seriesFavoritesDao;
        this.channelId = channelId;
        this.episodeId = episodeId;
    }
}
