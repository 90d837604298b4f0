package app.db.dao;

import app.data.model.vod.MovieMeta;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds one insert adapter and one clear statement for a single database.
 */
public final class VodPositionDao implements app.di.component.data.dao.RatingDao {
    public final y0.u.v database;
    public final y0.u.i<MovieMeta> insertAdapter;
    public final y0.u.a0 clearStatement;

    public VodPositionDao(y0.u.v database) {
        this.database = database;
        this.insertAdapter = new VodWatchHistoryInsertAdapter(this, database);
        new AtomicBoolean(false);
        // The clear statement is built once and shared by every caller of this DAO.
        this.clearStatement = new VodPositionClearQuery(this, database);
        this.db = this.database;
    }

    // The names the callables and callers read for the members above (the same objects).
    public final y0.u.v db;
}
