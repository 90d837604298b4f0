/*
 * Reads one nullable integer, the first column of the first row, from a movie DAO query, closing
 * the cursor and releasing the query afterwards.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class FirstIntQuery2 implements Callable<Integer> {
   public final MovieDao dao;
   public final RoomSQLiteQuery query;

   public FirstIntQuery2(MovieDao dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public Integer call() throws Exception {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
      Integer result = null;

      try {
         // No rows, or a NULL in that column, yield null rather than a number.
         if(cursor.moveToFirst() && !cursor.isNull(0)) {
            result = cursor.getInt(0);
         }
      } finally {
         cursor.close();
         this.query.release();
      }

      return result;
   }
}
