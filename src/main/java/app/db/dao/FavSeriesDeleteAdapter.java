/*
 * Deletes a fav_series row by the item's seriesId, which is the only field e() binds.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.melvetia.mytv.api.model.series.SeriesItem;

public class FavSeriesDeleteAdapter extends y0.u.h<SeriesItem> {

    public FavSeriesDeleteAdapter(SeriesFavoritesDao seriesFavoritesDao, y0.u.v database) {
        super(database);
    }

    @Override
    public void e(SupportSQLiteStatement statement, SeriesItem seriesItem) {
        // A null seriesId binds NULL, and since seriesId = NULL is never true in SQL, that delete
        // removes no row.
        if (seriesItem.seriesId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, seriesItem.seriesId.longValue());
        }
    }

    @Override
    public String c() {
        return "DELETE FROM `fav_series` WHERE `seriesId` = ?";
    }
}
