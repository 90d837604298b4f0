package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

/** SeriesCategoryDao's insertAdapter: one SeriesCategoryItem into series_category, columns in the schema's order; INSERT OR IGNORE as for vod_category. */
public class SeriesCategoryInsertAdapter extends y0.u.i<SeriesCategoryItem> {
    public SeriesCategoryInsertAdapter(SeriesCategoryDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, SeriesCategoryItem category) {
        bindLong(statement, 1, category.getSeriesCategoryId());
        bindLong(statement, 2, category.getPortalUid());
        bindString(statement, 3, category.getAlias());
        bindString(statement, 4, category.id);
        bindString(statement, 5, category.getTitle());
        bindLong(statement, 6, category.getCensored() == null ? null : category.getCensored().longValue());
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
        return "INSERT OR IGNORE INTO `series_category` (`seriesCategoryId`,`portalUid`,`alias`,`id`,`title`,`censored`) VALUES (?,?,?,?,?,?)";
    }
}
