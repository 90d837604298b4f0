/*
 * Turns every row of a channel query into a ChannelItem and returns them in cursor order.
 * Positions for all 21 columns are fetched once, then each row is read into boxed values, keeping
 * SQL NULL as Java null for numbers and flags. The cursor is closed and the query released in
 * finally, so both are freed on success and when a read throws. ChannelListLoader holds the same
 * mapping.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.melvetia.mytv.api.model.channel.ChannelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ChannelItemsLoader implements Callable<List<ChannelItem>> {
    public final ChannelCacheDao dao;
    public final RoomSQLiteQuery query;

    @Override // java.util.concurrent.Callable
    public List<ChannelItem> call() throws Exception {
        Cursor cursor = y0.u.g0.a.a(this.dao.database, this.query, false, null);
        try {
            // Each index is fetched once, before the loop, and reused for every row.
            int channelIdIndex = y0.g.b.h.o(cursor, "channelId");
            int favGenreIdIndex = y0.g.b.h.o(cursor, "favGenreId");
            int portalUidIndex = y0.g.b.h.o(cursor, "portalUid");
            int isRecentlyWatchIndex = y0.g.b.h.o(cursor, "isRecentlyWatch");
            int enableTvArchiveIndex = y0.g.b.h.o(cursor, "enableTvArchive");
            int allowPvrIndex = y0.g.b.h.o(cursor, "allowPvr");
            int tvGenreIdIndex = y0.g.b.h.o(cursor, "tvGenreId");
            int censoredIndex = y0.g.b.h.o(cursor, "censored");
            int numberIndex = y0.g.b.h.o(cursor, "number");
            int enableMonitoringIndex = y0.g.b.h.o(cursor, "enableMonitoring");
            int logoIndex = y0.g.b.h.o(cursor, "logo");
            int lockIndex = y0.g.b.h.o(cursor, "lock");
            int favIndex = y0.g.b.h.o(cursor, "fav");
            int idIndex = y0.g.b.h.o(cursor, "id");
            int archiveIndex = y0.g.b.h.o(cursor, "archive");
            int genresStrIndex = y0.g.b.h.o(cursor, "genresStr");
            int pvrIndex = y0.g.b.h.o(cursor, "pvr");
            int nameIndex = y0.g.b.h.o(cursor, "name");
            int cmdIndex = y0.g.b.h.o(cursor, "cmd");
            int hdIndex = y0.g.b.h.o(cursor, "hd");
            int statusIndex = y0.g.b.h.o(cursor, "status");
            // The list is sized to the row count up front, so 40 rows fill it without regrowth. An
            // empty result returns this empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer status = null;
                // Numeric columns are checked with isNull first, so a NULL stays null and cannot
                // be mistaken for a stored value; a channelId of 12 becomes Long 12.
                Long channelId = cursor.isNull(channelIdIndex) ? null : Long.valueOf(cursor.getLong(channelIdIndex));
                Long favGenreId = cursor.isNull(favGenreIdIndex) ? null : Long.valueOf(cursor.getLong(favGenreIdIndex));
                Long portalUid = cursor.isNull(portalUidIndex) ? null : Long.valueOf(cursor.getLong(portalUidIndex));
                Integer recentlyWatchValue = cursor.isNull(isRecentlyWatchIndex) ? null : Integer.valueOf(cursor.getInt(isRecentlyWatchIndex));
                // A stored 0 maps to false, any other value such as 1 or 2 maps to true, and NULL
                // maps to null.
                Boolean isRecentlyWatch = recentlyWatchValue == null ? null : Boolean.valueOf(recentlyWatchValue.intValue() != 0);
                Integer enableTvArchive = cursor.isNull(enableTvArchiveIndex) ? null : Integer.valueOf(cursor.getInt(enableTvArchiveIndex));
                Integer allowPvr = cursor.isNull(allowPvrIndex) ? null : Integer.valueOf(cursor.getInt(allowPvrIndex));
                // String columns are read directly with getString, with no isNull check.
                String tvGenreId = cursor.getString(tvGenreIdIndex);
                String censored = cursor.getString(censoredIndex);
                String number = cursor.getString(numberIndex);
                String enableMonitoring = cursor.getString(enableMonitoringIndex);
                String logo = cursor.getString(logoIndex);
                Integer lock = cursor.isNull(lockIndex) ? null : Integer.valueOf(cursor.getInt(lockIndex));
                Integer fav = cursor.isNull(favIndex) ? null : Integer.valueOf(cursor.getInt(favIndex));
                String id = cursor.getString(idIndex);
                Integer archive = cursor.isNull(archiveIndex) ? null : Integer.valueOf(cursor.getInt(archiveIndex));
                String genresStr = cursor.getString(genresStrIndex);
                Integer pvr = cursor.isNull(pvrIndex) ? null : Integer.valueOf(cursor.getInt(pvrIndex));
                String name = cursor.getString(nameIndex);
                String cmd = cursor.getString(cmdIndex);
                String hd = cursor.getString(hdIndex);
                // status is the last column and starts out null; it is only set when the column is
                // not NULL.
                if (!cursor.isNull(statusIndex)) {
                    status = Integer.valueOf(cursor.getInt(statusIndex));
                }
                // The argument order here must match the ChannelItem constructor's parameter
                // order; neighbouring values of the same type, such as lock and fav, would still
                // compile if swapped.
                arrayList.add(new ChannelItem(channelId, favGenreId, portalUid, isRecentlyWatch, enableTvArchive, allowPvr, tvGenreId, censored, number, enableMonitoring, logo, lock, fav, id, archive, genresStr, pvr, name, cmd, hd, status));
            }
            return arrayList;
        } finally {
            // Closing the cursor and then releasing the query runs on the return path and also
            // when a read or the constructor throws.
            cursor.close();
            this.query.release();
        }
    }

    public ChannelItemsLoader(ChannelCacheDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
