/*
 * Inserts one EpisodeSelection through the series-favorites DAO's favoriteInsertAdapter inside a
 * transaction and returns the row id that adapter reports.
 */
package app.db.dao;

import app.data.model.series.EpisodeSelection;

import java.util.concurrent.Callable;

public class InsertEntryCallable2 implements Callable<Long> {
   public final SeriesFavoritesDao dao;
   public final EpisodeSelection entry;

   public InsertEntryCallable2(SeriesFavoritesDao dao, EpisodeSelection entry) {
      this.dao = dao;
      this.entry = entry;
   }

   @Override
   public Long call() throws Exception {
      this.dao.database.beginTransaction();

      long rowId;
      try {
         // If the insert throws, the transaction ends without being marked successful, so it rolls
         // back and the exception propagates.
         rowId = this.dao.favoriteInsertAdapter.insertAndReturnId(this.entry);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }
      return rowId;
   }
}
