/*
 * Supplies SQL deleting a portal's fav_channel rows with isRecentlyWatch fixed at 1, so only
 * portalUid is bound.
 */
package app.db.dao;

public class FavChannelDeleteRecentQuery extends y0.u.a0 {

    public FavChannelDeleteRecentQuery(ChannelCacheDao mediaEntryCacheDao, y0.u.v database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM fav_channel WHERE portalUid=? AND isRecentlyWatch=1";
    }
}
