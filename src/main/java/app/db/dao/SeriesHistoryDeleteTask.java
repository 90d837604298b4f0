package app.db.dao;

import java.util.concurrent.Callable;

/**
 * Binds seasonId, then episodeId, to clearFavoriteSeriesQuery. The int seasonId is widened by
 * bindLong.
 */
public class SeriesHistoryDeleteTask implements Callable {

    // Участники класса
    public final SeriesFavoritesDao dao;
    public final int seasonId;
    public final long episodeId;

    @Override
    public Object call() throws Exception {
        y0.w.a.f.i stmt = this.dao.clearFavoriteSeriesQuery.a();
        // Bound before the try, so an exception here skips all finally steps.
        stmt.f.bindLong(1, this.seasonId);
        stmt.f.bindLong(2, this.episodeId);
        this.dao.database.c();
        try {
            stmt.d();
            this.dao.database.k();
            return d1.n.a;
        } finally {
            this.dao.database.f();
            y0.u.a0 simpleSqlQuery = this.dao.clearFavoriteSeriesQuery;
            if (stmt == simpleSqlQuery.c) {
                simpleSqlQuery.a.set(false);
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
