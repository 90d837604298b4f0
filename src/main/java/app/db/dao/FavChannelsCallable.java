package app.db.dao;

import androidx.room.RoomSQLiteQuery;

/** The name CustomTvViewModel.getFavChannels gives ChannelItemsLoader: the fav_channel rows of the caller's query, released after one run. */
public class FavChannelsCallable extends ChannelItemsLoader {
    public FavChannelsCallable(ChannelCacheDao dao, RoomSQLiteQuery query) {
        super(dao, query);
    }
}
