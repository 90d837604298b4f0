package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteDuplicateRecentFavSeries extends y0.u.a0 {
   public DeleteDuplicateRecentFavSeries(SeriesFavoritesDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public String createQuery() {
      // For each name only this portal's recently-watched row with the highest seriesId survives;
      // lower recently-watched duplicates of this portal are deleted.
      return "DELETE FROM fav_series WHERE isRecentlyWatch=1 AND portalUid=? AND seriesId NOT IN (SELECT MAX(f.seriesId) FROM fav_series f WHERE f.isRecentlyWatch=1 AND f.portalUid=fav_series.portalUid GROUP BY f.name)";
   }
}
