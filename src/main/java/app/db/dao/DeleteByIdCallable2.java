/*
 * Callable that binds id to the first placeholder of ItemDao's shared updateQuery statement,
 * executes it and returns d1.n.a; c() comes before the update, k() follows only on success, and
 * f() plus the statement release run in finally even when the update throws.
 */
package app.db.dao;

import java.util.concurrent.Callable;

import y0.u.a0;
import androidx.sqlite.db.SupportSQLiteStatement;

public class DeleteByIdCallable2 implements Callable {
  public final long id;

  public final ItemDao dao;

  public DeleteByIdCallable2(final ItemDao owner, final long id) {
    this.dao = owner;
    this.id = id;
  }

  @Override
  public Object call() throws Exception {
    final SupportSQLiteStatement _stmt = this.dao.updateQuery.a();
    _stmt.bindLong(1, this.id);
    this.dao.database.c();
    try {
      _stmt.executeUpdateDelete();
      this.dao.database.k();
      return d1.n.a;
    } finally {
      this.dao.database.f();
      final a0 _query = this.dao.updateQuery;
      // release the shared statement
      {
        _query.release(_stmt);
      }
    }
  }
}
