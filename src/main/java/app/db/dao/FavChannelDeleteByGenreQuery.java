/*
 * Supplies SQL deleting fav_channel rows for one portal and favorite genre; bind portalUid first,
 * favGenreId second.
 */
package app.db.dao;

public class FavChannelDeleteByGenreQuery extends y0.u.a0 {

    public FavChannelDeleteByGenreQuery(ChannelCacheDao mediaEntryCacheDao, y0.u.v database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM fav_channel WHERE portalUid=? AND favGenreId=?";
    }
}
