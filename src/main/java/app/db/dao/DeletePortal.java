/*
 * Deletes the portal row whose uid equals the given Portal2's uid, the only field bind reads.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.Portal2;

public class DeletePortal extends y0.u.h<Portal2> {
   public DeletePortal(PortalDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public void bind(SupportSQLiteStatement statement, Portal2 portal) {
      // A null uid binds NULL, which no `uid = ?` comparison matches, so no row is removed.
      if(portal.uid == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, portal.uid);
      }

   }

   @Override
   public String createQuery() {
      return "DELETE FROM `portal` WHERE `uid` = ?";
   }
}
