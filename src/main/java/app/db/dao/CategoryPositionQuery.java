package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Body of ChannelDao's VOD category order (named by CustomVodViewModel.getCategoryPositions, run by
 * createFlow): the first column of every row, NULL kept as null. The query is released when this
 * object is finalized, so the flow can run it again after each change.
 */
public class CategoryPositionQuery implements Callable<List<Integer>> {
    public final ChannelDao dao;
    public final RoomSQLiteQuery query;

    public CategoryPositionQuery(ChannelDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public List<Integer> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            ArrayList<Integer> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.isNull(0) ? null : cursor.getInt(0));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
