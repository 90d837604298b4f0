/*
 * Binds a Portal2 to an UPDATE OR REPLACE that rewrites every column of the portal row whose uid
 * equals the portal's own uid. Nulls become SQL NULL and the two Boolean flags become 1, 0 or
 * NULL.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.Portal2;

public class UpdatePortal extends y0.u.h<Portal2> {
   public UpdatePortal(PortalDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public void bind(SupportSQLiteStatement statement, Portal2 portal) {
      // uid fills index 1 as the new value and index 8 for the WHERE; for uid 7 both are 7, so the
      // row keeps its key.
      if(portal.uid == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, portal.uid);
      }

      if(portal.name == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, portal.name);
      }

      if(portal.url == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, portal.url);
      }

      if(portal.path == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, portal.path);
      }

      if(portal.finalUrl == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, portal.finalUrl);
      }

      // Same three-state mapping as InsertPortal: null stays NULL, true is 1, false is 0.
      Boolean flag = portal.isActive;
      Integer flagValue;
      if(flag == null) {
         flagValue = null;
      } else if(flag.booleanValue()) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      if(flagValue == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, flagValue.intValue());
      }

      flag = portal.urlVisible;
      if(flag == null) {
         flagValue = null;
      } else if(flag.booleanValue()) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      if(flagValue == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, flagValue.intValue());
      }

      // With a null uid the WHERE compares against NULL, matches no row, and the update changes
      // nothing.
      if(portal.uid == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, portal.uid);
      }

   }

   @Override
   public String createQuery() {
      // OR REPLACE resolves a uniqueness conflict caused by the new values by deleting the row
      // already holding them.
      return "UPDATE OR REPLACE `portal` SET `uid` = ?,`name` = ?,`url` = ?,`path` = ?,`final_url` = ?,`is_active` = ?,`url_visible` = ? WHERE `uid` = ?";
   }
}
