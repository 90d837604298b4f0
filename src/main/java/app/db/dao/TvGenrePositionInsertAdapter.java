/*
 * Binds an ItemEntry into an INSERT OR IGNORE on tv_genre_position at indices 1 to 4 in column
 * order, so a conflicting row is skipped instead of raising an error.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.model.entities.ItemEntry;

public class TvGenrePositionInsertAdapter extends y0.u.i<ItemEntry> {

    public TvGenrePositionInsertAdapter(ItemDao itemDao, y0.u.v database) {
        super(database);
    }

    @Override
    public void e(SupportSQLiteStatement statement, ItemEntry itemEntry) {
        if (itemEntry.uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, itemEntry.uid.longValue());
        }
        if (itemEntry.portalUid == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, itemEntry.portalUid.longValue());
        }
        if (itemEntry.tvGenreId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, itemEntry.tvGenreId.longValue());
        }
        // genrePosition is a primitive int and is always bound; uid null, portalUid 2, tvGenreId 8
        // and genrePosition 0 bind NULL, 2, 8, 0.
        statement.bindLong(4, (long) itemEntry.genrePosition);
    }

    @Override
    public String c() {
        return "INSERT OR IGNORE INTO `tv_genre_position` (`uid`,`portalUid`,`tvGenreId`,`genrePosition`) VALUES (?,?,?,?)";
    }
}
