/*
 * Callable that passes the ids list to the ChannelDao insert adapter's h between database.c() and
 * database.k() and returns h's List<Long>; k() is skipped if h throws, and f() runs in finally
 * either way.
 */
package app.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class QueryIdsCallable implements Callable {
  public final ChannelDao dao;

  public final List ids;

  public QueryIdsCallable(final ChannelDao owner, final List ids) {
    this.dao = owner;
    this.ids = ids;
  }

  @Override
  public Object call() throws Exception {
    this.dao.database.c();
    try {
      final List<Long> _result = this.dao.insertAdapter.h(this.ids);
      this.dao.database.k();
      return _result;
    } finally {
      this.dao.database.f();
    }
  }
}
