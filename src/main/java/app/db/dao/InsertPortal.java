/*
 * Binds a Portal2's seven fields to an INSERT OR REPLACE into portal; nulls become SQL NULL and
 * the two Boolean flags become 1, 0 or NULL.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.Portal2;

public class InsertPortal extends y0.u.i<Portal2> {
   public InsertPortal(PortalDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public void bind(SupportSQLiteStatement statement, Portal2 portal) {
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

      // finalUrl, isActive and urlVisible go to the snake_case columns final_url, is_active and
      // url_visible; the bind order follows the column list, not the names.
      if(portal.finalUrl == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, portal.finalUrl);
      }

      // Three-state mapping: null stays NULL, true is 1, false is 0, so an unset flag is not read
      // back as false.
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

   }

   @Override
   public String createQuery() {
      // Under OR REPLACE, a row that breaks a uniqueness constraint is first deleted and this one
      // is inserted in its place.
      return "INSERT OR REPLACE INTO `portal` (`uid`,`name`,`url`,`path`,`final_url`,`is_active`,`url_visible`) VALUES (?,?,?,?,?,?,?)";
   }
}
