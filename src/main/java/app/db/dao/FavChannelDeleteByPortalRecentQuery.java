/*
 * Supplies SQL deleting a portal's fav_channel rows whose isRecentlyWatch equals the second bound
 * value, such as 0 or 1.
 */
package app.db.dao;

public class FavChannelDeleteByPortalRecentQuery extends y0.u.a0 {

    public FavChannelDeleteByPortalRecentQuery(ChannelCacheDao mediaEntryCacheDao, y0.u.v database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM fav_channel WHERE portalUid=? AND isRecentlyWatch=?";
    }
}
