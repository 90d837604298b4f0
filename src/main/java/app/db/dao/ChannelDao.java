/*
 * Holds one v along with an insert adapter and two statement objects, each built with this DAO and
 * that same v; QueryIdsCallable reads database and insertAdapter from here and passes its id list
 * to the adapter's h.
 */
package app.db.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.model.entity.CategoryPositionEntity2;

import y0.u.a0;
import y0.u.i;
import y0.u.v;

public final class ChannelDao {
  public final v database;

  public final i<CategoryPositionEntity2> insertAdapter;

  public final a0 clearStatement;

  public final a0 deleteStatement;

  public ChannelDao(final v __db) {
    super();
    this.database = __db;
    this.insertAdapter = new ChannelDaoInsertAdapter(this, __db);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.clearStatement = new DeleteVodCategoryPositionQuery(this, __db);
    this.deleteStatement = new ChannelDaoDeleteStatement(this, __db);
    this.db = this.database;
  }

  // The names the callables and callers read for the members above (the same objects).
  public final y0.u.v db;
}
