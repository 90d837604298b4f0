package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvetia.mytv.api.model.channel.ChannelItem;

/**
 * ChannelCacheDao's channelInserter: one ChannelItem into fav_channel, the 21 columns in the
 * schema's order, NULL for null. INSERT OR IGNORE as for the other favourite tables (fav_movies,
 * fav_series); the first commit holds no insert SQL for fav_channel.
 */
public class ChannelInsertAdapter extends y0.u.i<ChannelItem> {
    public ChannelInsertAdapter(ChannelCacheDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ChannelItem channel) {
        bindLong(statement, 1, channel.getChannelId());
        bindLong(statement, 2, channel.getFavCategoryId());
        bindLong(statement, 3, channel.getPortalUid());
        bindLong(statement, 4, channel.isRecentlyWatch() == null ? null : (channel.isRecentlyWatch() ? 1L : 0L));
        bindLong(statement, 5, channel.getEnableTvArchive() == null ? null : channel.getEnableTvArchive().longValue());
        bindLong(statement, 6, channel.getAllowPvr() == null ? null : channel.getAllowPvr().longValue());
        bindString(statement, 7, channel.getTvGenreId());
        bindString(statement, 8, channel.getCensored());
        bindString(statement, 9, channel.getNumber());
        bindString(statement, 10, channel.getEnableMonitoring());
        bindString(statement, 11, channel.coverPicUrl);
        bindLong(statement, 12, channel.getLock() == null ? null : channel.getLock().longValue());
        bindLong(statement, 13, channel.getFav() == null ? null : channel.getFav().longValue());
        bindString(statement, 14, channel.getId());
        bindLong(statement, 15, channel.getArchive() == null ? null : channel.getArchive().longValue());
        bindString(statement, 16, channel.getGenresStr());
        bindLong(statement, 17, channel.getPvr() == null ? null : channel.getPvr().longValue());
        bindString(statement, 18, channel.name);
        bindString(statement, 19, channel.getCmd());
        bindString(statement, 20, channel.getHd());
        bindLong(statement, 21, channel.getStatus() == null ? null : channel.getStatus().longValue());
    }

    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `fav_channel` (`channelId`,`favGenreId`,`portalUid`,`isRecentlyWatch`,`enableTvArchive`,`allowPvr`,`tvGenreId`,`censored`,`number`,`enableMonitoring`,`logo`,`lock`,`fav`,`id`,`archive`,`genresStr`,`pvr`,`name`,`cmd`,`hd`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
