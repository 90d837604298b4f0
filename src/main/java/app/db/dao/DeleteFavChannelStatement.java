/*
 * Statement object whose c() returns SQL that deletes the fav_channel rows whose channelId equals
 * the value bound to its one placeholder.
 */
package app.db.dao;

import y0.u.a0;
import y0.u.v;

public class DeleteFavChannelStatement extends a0 {
  public DeleteFavChannelStatement(final ChannelCacheDao owner, final v database) {
    super(database);
  }

  @Override
  public String c() {
    return "DELETE FROM fav_channel WHERE channelId=?";
  }
}
