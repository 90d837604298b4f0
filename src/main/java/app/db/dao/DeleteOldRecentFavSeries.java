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
      // highest of this portal's recently-watched rows.
      return "DELETE FROM fav_series WHERE isRecentlyWatch=1 AND portalUid=?1 AND seriesId NOT IN (SELECT seriesId FROM fav_series WHERE isRecentlyWatch=1 AND portalUid=?1 ORDER BY seriesId DESC LIMIT 50)";
   }
}
