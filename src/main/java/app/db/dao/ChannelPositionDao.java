package app.db.dao;

import app.data.model.tv.ChannelEntity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelPositionDao {
    // Участники класса
    public final y0.u.v database;
    public final y0.u.a0 deleteAdapter;
    public final y0.u.i<ChannelEntity> insertAdapter;

    public final y0.u.a0 deleteByGenreStatement;
    public final y0.u.a0 deleteAllStatement;

    public ChannelPositionDao(y0.u.v database) {
        this.database = database;
        this.insertAdapter = new InsertTvChannelPosition(this, database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAdapter = new DeleteTvChannelPositionsByPortal(this, database);
        // Takes portalUid and genreId, and deletes only that portal's rows for the genre.
        this.deleteByGenreStatement = new ChannelPositionDeleteByPortalGenre(this, database);
        // Takes only genreId, so it deletes the genre's rows for every portal.
        this.deleteAllStatement = new ChannelPositionDeleteByGenre(this, database);
    }
}
