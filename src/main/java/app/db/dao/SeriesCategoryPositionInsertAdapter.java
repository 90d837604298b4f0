/*
 * Binds a CategoryPositionEntity into an INSERT OR IGNORE on series_category_position, mapping
 * uid, portalUid, seriesCategoryId and categoryPosition to indices 1 to 4 in column order.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.model.entities.CategoryPositionEntity;

public class SeriesCategoryPositionInsertAdapter extends y0.u.i<CategoryPositionEntity> {

    public SeriesCategoryPositionInsertAdapter(WatchHistoryDao watchHistoryDao, y0.u.v database) {
        super(database);
    }

    @Override
    public void e(SupportSQLiteStatement statement, CategoryPositionEntity OpenCategoryMultiplePositionEntity) {
        // The three id fields can be null and then bind NULL; uid null, portalUid 2,
        // seriesCategoryId 10 and categoryPosition 4 bind NULL, 2, 10, 4.
        if (OpenCategoryMultiplePositionEntity.uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, OpenCategoryMultiplePositionEntity.uid.longValue());
        }
        if (OpenCategoryMultiplePositionEntity.portalUid == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, OpenCategoryMultiplePositionEntity.portalUid.longValue());
        }
        if (OpenCategoryMultiplePositionEntity.seriesCategoryId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, OpenCategoryMultiplePositionEntity.seriesCategoryId.longValue());
        }
        // categoryPosition is a primitive int, so it is always bound, widened to long, with no
        // null case.
        statement.bindLong(4, (long) OpenCategoryMultiplePositionEntity.categoryPosition);
    }

    @Override
    public String c() {
        return "INSERT OR IGNORE INTO `series_category_position` (`uid`,`portalUid`,`seriesCategoryId`,`categoryPosition`) VALUES (?,?,?,?)";
    }
}
