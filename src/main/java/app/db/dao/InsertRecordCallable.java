/*
 * Inserts one EpisodeItem through the series-history DAO's insertAdapter inside a transaction and
 * returns the row id that adapter reports.
 */
package app.db.dao;

import app.data.model.series.EpisodeItem;

import java.util.concurrent.Callable;

public class InsertRecordCallable implements Callable<Long> {
   public final SeriesHistoryDao dao;
   public final EpisodeItem episodeItem;

   public InsertRecordCallable(SeriesHistoryDao dao, EpisodeItem episodeItem) {
      this.dao = dao;
      this.episodeItem = episodeItem;
   }

   @Override
   public Long call() throws Exception {
      this.dao.database.beginTransaction();

      long rowId;
      try {
         // A failing insert skips setTransactionSuccessful, so endTransaction rolls it back and
         // the exception reaches the caller instead of a row id.
         rowId = this.dao.insertAdapter.insertAndReturnId(this.episodeItem);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }
      return rowId;
   }
}
