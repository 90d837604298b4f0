package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteOldRecentFavSeries extends y0.u.a0 {
   public DeleteOldRecentFavSeries(SeriesFavoritesDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public String createQuery() {
      // Recently-watched rows of this portal survive only if their seriesId is among the 50
      // highest in fav_series.
      return "DELETE FROM fav_series WHERE isRecentlyWatch=1 AND portalUid=? AND seriesId NOT IN (SELECT seriesId FROM fav_series ORDER BY seriesId DESC LIMIT 50)";
   }
}
