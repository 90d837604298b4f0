/*
 * Holds one database reference and builds against it one insert adapter and three statements over
 * tv_channel_position rows, which the task classes reach through these public fields. The alias
 * fields declared at the end point at the same objects as the originals.
 */
package app.db.dao;

import app.data.model.tv.ChannelEntity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelPositionDao implements app.di.component.data.dao.PlaylistDao {
    // Участники класса
    public final y0.u.v database;
    public final y0.u.a0 deleteAdapter;
    public final y0.u.i<ChannelEntity> insertAdapter;

    /**
     * Holds ChannelPositionDeleteByPortalGenre, so callers bind portalUid at index 1 and genreId
     * at index 2.
     */
    public final y0.u.a0 deleteByGenreStatement;
    /**
     * Holds ChannelPositionDeleteByGenre, whose SQL takes a single genreId parameter.
     */
    public final y0.u.a0 deleteAllStatement;

    public ChannelPositionDao(y0.u.v database) {
        this.database = database;
        this.insertAdapter = new InsertTvChannelPosition(this, database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAdapter = new DeleteTvChannelPositionsByPortal(this, database);
        this.deleteByGenreStatement = new ChannelPositionDeleteByPortalGenre(this, database);
        this.deleteAllStatement = new ChannelPositionDeleteByGenre(this, database);
        // The aliases are assigned after the fields they copy; read through this any earlier,
        // those fields would still be null and the final aliases would keep null.
        this.__db = this.database;
        this.__preparedStmtOfDeleteByGenre = this.deleteByGenreStatement;
        this.__preparedStmtOfDeleteAll = this.deleteAllStatement;
        this.db = this.database;
    }

    // The names the callables and callers read for the members above (the same objects).
    public final y0.u.v __db;
    public final y0.u.a0 __preparedStmtOfDeleteByGenre;
    public final y0.u.a0 __preparedStmtOfDeleteAll;
    public final y0.u.v db;
}
