/*
 * Callable that binds id to the first placeholder of ItemDao's shared deleteQuery statement, runs
 * it and returns d1.n.a; c() precedes the update, k() runs only after it succeeds, and f() with
 * the statement release sits in finally so a thrown update still reaches both.
 */
package app.db.dao;

import java.util.concurrent.Callable;

import y0.u.a0;
import androidx.sqlite.db.SupportSQLiteStatement;

public class DeleteRecentCallable implements Callable {
  public final long id;

  public final ItemDao dao;

  public DeleteRecentCallable(final ItemDao owner, final long id) {
    this.dao = owner;
    this.id = id;
  }

  @Override
  public Object call() throws Exception {
    final SupportSQLiteStatement _stmt = this.dao.deleteQuery.a();
    _stmt.bindLong(1, this.id);
    this.dao.database.c();
    try {
      _stmt.executeUpdateDelete();
      this.dao.database.k();
      return d1.n.a;
    } finally {
      this.dao.database.f();
      final a0 _query = this.dao.deleteQuery;
      // release the shared statement
      {
        _query.release(_stmt);
      }
    }
  }
}
