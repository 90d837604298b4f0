package app.db.dao;

import app.data.model.series.EpisodeItem;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the history insert adapter and the clear statement. Both are built on the same database
 * instance.
 */
public final class SeriesHistoryDao {
    // Участники класса
    public final y0.u.v database;
    public final y0.u.i<EpisodeItem> insertAdapter;

    public final y0.u.a0 clearAdapter;

    public SeriesHistoryDao(y0.u.v database) {
        this.database = database;
        this.insertAdapter = new SeriesWatchHistoryInsertAdapter(this, database);
        new AtomicBoolean(false);
        this.clearAdapter = new DeleteSeriesWatchHistory(this, database);
        this.db = this.database;
    }

    // The names the callables and callers read for the members above (the same objects).
    public final y0.u.v db;
}
