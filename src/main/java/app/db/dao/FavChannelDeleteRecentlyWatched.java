package app.db.dao;

public class FavChannelDeleteRecentlyWatched extends y0.u.a0 {

    @Override
    public String c() {
        // Keeps the highest channelId per name across all portals. Ids 4 and 9 with one name leave
        // only 9.
        return "DELETE FROM fav_channel WHERE isRecentlyWatch=1 AND portalUid=? AND channelId NOT IN (SELECT MAX(channelId) FROM fav_channel GROUP BY name)";
    }

    // Конструктор
    public FavChannelDeleteRecentlyWatched(ChannelCacheDao channelCacheDao, y0.u.v database) {
        super(database);
    }
}
