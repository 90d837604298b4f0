/*
 * Gathers the first column of each row of a channel-position query, in cursor order, into a list
 * of Integers.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class IntListQuery implements Callable<List<Integer>> {
   public final ChannelPositionDao dao;
   public final RoomSQLiteQuery query;

   public IntListQuery(ChannelPositionDao dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   /**
    * The query is released here rather than after call, so call can run again on the same bound
    * query while this object lives.
    */
   @Override
   public void finalize() {
      this.query.release();
   }

   @Override
   public List<Integer> call() throws Exception {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);

      try {
         ArrayList<Integer> result = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            Integer value;
            // A NULL becomes a null list entry, so the list size always equals the row count.
            if(cursor.isNull(0)) {
               value = null;
            } else {
               value = cursor.getInt(0);
            }

            result.add(value);
         }

         return result;
      } finally {
         cursor.close();
      }
   }
}
