/*
 * Runs a movie-category query and maps every row to a MovieCategoryItem by column name, returning
 * them in cursor order; the cursor is closed and the query released even when reading fails.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class MovieCategoryListQuery implements Callable<List<MovieCategoryItem>> {
   public final MovieCategoryDao dao;
   public final RoomSQLiteQuery query;

   public MovieCategoryListQuery(MovieCategoryDao dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public List<MovieCategoryItem> call() throws Exception {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
      List<MovieCategoryItem> result;

      try {
         // All six columns are resolved by name once, before the row loop, and the resulting
         // positions are reused for each row.
         int movieCategoryIdIndex = y0.g.b.h.o(cursor, "movieCategoryId");
         int portalUidIndex = y0.g.b.h.o(cursor, "portalUid");
         int aliasIndex = y0.g.b.h.o(cursor, "alias");
         int idIndex = y0.g.b.h.o(cursor, "id");
         int titleIndex = y0.g.b.h.o(cursor, "title");
         int censoredIndex = y0.g.b.h.o(cursor, "censored");
         // Sized to the row count; no rows give an empty list, never null.
         result = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            Long movieCategoryId;
            // The two ids are checked for NULL so a missing id stays null instead of becoming a
            // number.
            if(cursor.isNull(movieCategoryIdIndex)) {
               movieCategoryId = null;
            } else {
               movieCategoryId = cursor.getLong(movieCategoryIdIndex);
            }

            Long portalUid;
            if(cursor.isNull(portalUidIndex)) {
               portalUid = null;
            } else {
               portalUid = cursor.getLong(portalUidIndex);
            }

            // Text columns pass straight through and censored is read as an int, in the
            // constructor's argument order.
            result.add(new MovieCategoryItem(movieCategoryId, portalUid, cursor.getString(aliasIndex), cursor.getString(idIndex), cursor.getString(titleIndex), cursor.getInt(censoredIndex)));
         }
      } finally {
         cursor.close();
         this.query.release();
      }

      return result;
   }
}
