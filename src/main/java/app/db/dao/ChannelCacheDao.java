/*
 * Holds one database reference and, built once in the constructor, the ChannelItem insert adapter
 * and the fav_channel delete statements that run against it. Each statement object is given this
 * DAO and that same database.
 */
package app.db.dao;

import com.melvetia.mytv.api.model.channel.ChannelItem;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelCacheDao {
    public final y0.u.v database;
    public final y0.u.a0 favChannelRecentOnlyDelete;
    /**
     * Binds portalUid first and the isRecentlyWatch value second, unlike
     * favChannelRecentOnlyDelete, whose SQL fixes that flag at 1.
     */
    public final y0.u.a0 favChannelRecentDelete;
    public final y0.u.a0 favChannelPortalDelete;
    /**
     * Binds portalUid, then favGenreId.
     */
    public final y0.u.a0 favChannelGenreDelete;
    public final y0.u.a0 channelClear;
    public final y0.u.i<ChannelItem> channelInserter;

    public ChannelCacheDao(y0.u.v database) {
        this.database = database;
        this.channelInserter = new ChannelInsertAdapter(this, database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.channelClear = new DeleteFavChannelStatement(this, database);
        this.favChannelRecentDelete = new FavChannelDeleteByPortalRecentQuery(this, database);
        new AtomicBoolean(false);
        this.favChannelGenreDelete = new FavChannelDeleteByGenreQuery(this, database);
        this.favChannelRecentOnlyDelete = new FavChannelDeleteRecentQuery(this, database);
        new AtomicBoolean(false);
        this.favChannelPortalDelete = new FavChannelDeleteRecentlyWatched(this, database);
        this.db = this.database;
    }

    // The names the callables and callers read for the members above (the same objects).
    public final y0.u.v db;
}
