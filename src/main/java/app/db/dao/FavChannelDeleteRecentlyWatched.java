package app.db.dao;

public class FavChannelDeleteRecentlyWatched extends y0.u.a0 {

    @Override
    public String c() {
        // Keeps the highest channelId per name among this portal's recently watched rows. Ids 4
        // and 9 with one name leave only 9.
        return "DELETE FROM fav_channel WHERE isRecentlyWatch=1 AND portalUid=? AND channelId NOT IN (SELECT MAX(f.channelId) FROM fav_channel f WHERE f.isRecentlyWatch=1 AND f.portalUid=fav_channel.portalUid GROUP BY f.name)";
    }

    // Конструктор
    public FavChannelDeleteRecentlyWatched(ChannelCacheDao channelCacheDao, y0.u.v database) {
        super(database);
    }
}
