/*
 * Runs a portal DAO query and turns its first row into a FakeStalker built from the uid, mac and
 * isConnect columns, or returns null when the query yields no rows.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.data.model.FakeStalker;

import java.util.concurrent.Callable;

public class DeviceInfoQuery implements Callable<FakeStalker> {
   public final PortalDao dao;
   public final RoomSQLiteQuery query;

   public DeviceInfoQuery(PortalDao dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public FakeStalker call() throws Exception {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
      FakeStalker result = null;

      try {
         int uidIndex = y0.g.b.h.o(cursor, "uid");
         int macIndex = y0.g.b.h.o(cursor, "mac");
         int isConnectIndex = y0.g.b.h.o(cursor, "isConnect");
         // Only the first row is read; any further rows are ignored, and an empty cursor leaves
         // result null.
         if(cursor.moveToFirst()) {
            Long uid;
            if(cursor.isNull(uidIndex)) {
               uid = null;
            } else {
               uid = cursor.getLong(uidIndex);
            }

            String mac = cursor.getString(macIndex);
            // isConnect is stored as an integer; any nonzero value reads as true.
            boolean isConnect = cursor.getInt(isConnectIndex) != 0;

            result = new FakeStalker(uid, mac, isConnect);
         }
      } finally {
         cursor.close();
         this.query.release();
      }

      return result;
   }
}
