/*
 * Supplies SQL that removes every recently-watched fav_series row of one portal, whose uid is the
 * single parameter; other rows stay.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteRecentFavSeries extends y0.u.a0 {
   public DeleteRecentFavSeries(SeriesFavoritesDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public String createQuery() {
      return "DELETE FROM fav_series WHERE portalUid=? AND isRecentlyWatch=1";
   }
}
