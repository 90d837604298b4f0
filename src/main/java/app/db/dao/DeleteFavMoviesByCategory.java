/*
 * Supplies SQL that deletes all fav_movies rows of one category in one portal; parameter 1 is
 * favCategoryId, parameter 2 portalUid.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteFavMoviesByCategory extends y0.u.a0 {
   public DeleteFavMoviesByCategory(MovieDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public String createQuery() {
      return "DELETE FROM fav_movies WHERE favCategoryId=? AND portalUid=?";
   }
}
