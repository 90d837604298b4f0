package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

/** SeriesCategoryDao's deleteAdapter: deletes one row of series_category by its primary key seriesCategoryId. */
public class SeriesCategoryDeleteAdapter extends y0.u.h<SeriesCategoryItem> {
    public SeriesCategoryDeleteAdapter(SeriesCategoryDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, SeriesCategoryItem value) {
        if (value.getSeriesCategoryId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.getSeriesCategoryId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `series_category` WHERE `seriesCategoryId` = ?";
    }
}
