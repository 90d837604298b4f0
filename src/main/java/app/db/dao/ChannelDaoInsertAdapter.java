package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.entity.CategoryPositionEntity2;

/** ChannelDao's insertAdapter: one film category position into vod_category_position; INSERT OR IGNORE as for the other position tables. */
public class ChannelDaoInsertAdapter extends y0.u.i<CategoryPositionEntity2> {
    public ChannelDaoInsertAdapter(ChannelDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, CategoryPositionEntity2 entity) {
        if (entity.uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.uid);
        }
        if (entity.portalUid == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.portalUid);
        }
        if (entity.movieCategoryId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.movieCategoryId);
        }
        statement.bindLong(4, entity.categoryPosition);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `vod_category_position` (`uid`,`portalUid`,`movieCategoryId`,`categoryPosition`) VALUES (?,?,?,?)";
    }
}
