package app.db.dao;

import app.tv.data.db.model.entity.ItemEntry;

/**
 * Stores one genre position per entry. INSERT OR IGNORE keeps a clashing stored row unchanged.
 */
public class TvGenrePositionInsertAdapter extends y0.u.i<ItemEntry> {

    public TvGenrePositionInsertAdapter(ItemDao itemDao, y0.u.v database) {
        super(database);
    }

    @Override
    public void e(y0.w.a.f.i statement, ItemEntry itemEntry) {
        if (itemEntry.uid == null) {
            statement.f.bindNull(1);
        } else {
            statement.f.bindLong(1, itemEntry.uid.longValue());
        }
        if (itemEntry.portalUid == null) {
            statement.f.bindNull(2);
        } else {
            statement.f.bindLong(2, itemEntry.portalUid.longValue());
        }
        if (itemEntry.tvGenreId == null) {
            statement.f.bindNull(3);
        } else {
            statement.f.bindLong(3, itemEntry.tvGenreId.longValue());
        }
        // genrePosition has no null branch, unlike the three ids before it.
        statement.f.bindLong(4, (long) itemEntry.genrePosition);
    }

    @Override
    public String c() {
        return "INSERT OR IGNORE INTO `tv_genre_position` (`uid`,`portalUid`,`tvGenreId`,`genrePosition`) VALUES (?,?,?,?)";
    }
}
