/*
 * Executes the series-history DAO's shared clearAdapter statement for one id inside a database
 * transaction, then returns Kotlin's Unit so it fits Unit-returning callers.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteByIdCallable implements Callable<Unit> {
   public final SeriesHistoryDao dao;
   public final long id;

   public DeleteByIdCallable(SeriesHistoryDao dao, long id) {
      this.dao = dao;
      this.id = id;
   }

   @Override
   public Unit call() throws Exception {
      SupportSQLiteStatement statement = this.dao.clearAdapter.acquire();
      statement.bindLong(1, this.id);
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
      // rolls the change back; the statement is released either way.
      this.dao.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
         // hand the shared statement back for reuse
         SharedSQLiteStatement clearAdapter = this.dao.clearAdapter;
         {
            clearAdapter.release(statement);
         }
      }

      return Unit.INSTANCE;
   }
}
