/*
 * Supplies SQL removing every saved tv_channel_position row of one portal, with that portal's uid
 * as the sole parameter.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteTvChannelPositionsByPortal extends y0.u.a0 {
   public DeleteTvChannelPositionsByPortal(ChannelPositionDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public String createQuery() {
      return "DELETE FROM tv_channel_position WHERE portalUid=?";
   }
}
