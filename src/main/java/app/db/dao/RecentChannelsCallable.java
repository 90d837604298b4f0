package app.db.dao;

import androidx.room.RoomSQLiteQuery;

/** The name CustomTvViewModel.getRecentlyWatchedChannels gives ChannelListLoader: the fav_channel rows of the caller's query, released after one run. */
public class RecentChannelsCallable extends ChannelListLoader {
    public RecentChannelsCallable(ChannelCacheDao dao, RoomSQLiteQuery query) {
        super(dao, query);
    }
}
