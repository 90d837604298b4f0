/*
 * Binds a ChannelEntity's uid, portalUid, genreId, channelId and channelPosition to an INSERT OR
 * IGNORE into tv_channel_position, which DeleteTvChannelPositionsByPortal clears per portal.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.tv.ChannelEntity;

public class InsertTvChannelPosition extends y0.u.i<ChannelEntity> {
   public InsertTvChannelPosition(ChannelPositionDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public void bind(SupportSQLiteStatement statement, ChannelEntity channel) {
      // Nullable ids become SQL NULL; a null portalUid keeps the row out of the portal-wide
      // delete, whose `portalUid=?` never matches NULL.
      if(channel.uid == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, channel.uid);
      }

      if(channel.portalUid == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, channel.portalUid);
      }

      if(channel.genreId == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, channel.genreId);
      }

      if(channel.channelId == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, channel.channelId);
      }

      // channelPosition is primitive, so it is always bound as a number, never NULL.
      statement.bindLong(5, channel.channelPosition);
   }

   @Override
   public String createQuery() {
      return "INSERT OR IGNORE INTO `tv_channel_position` (`uid`,`portalUid`,`genreId`,`channelId`,`channelPosition`) VALUES (?,?,?,?,?)";
   }
}
