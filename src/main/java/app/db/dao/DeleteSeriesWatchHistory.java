/*
 * Supplies SQL clearing all series_watch_history rows of the one portal whose uid is bound as the
 * sole parameter.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteSeriesWatchHistory extends y0.u.a0 {
   public DeleteSeriesWatchHistory(SeriesHistoryDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public String createQuery() {
      return "DELETE FROM series_watch_history WHERE portalUid=?";
   }
}
