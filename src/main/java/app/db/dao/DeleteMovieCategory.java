/*
 * Deletes one vod_category row chosen by the item's movieCategoryId; the other fields of the item
 * play no part.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

public class DeleteMovieCategory extends y0.u.h<MovieCategoryItem> {
   public DeleteMovieCategory(MovieCategoryDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public void bind(SupportSQLiteStatement statement, MovieCategoryItem category) {
      // With a null id, NULL is bound and the equality test matches no row, so nothing is deleted.
      if(category.movieCategoryId == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, category.movieCategoryId);
      }

   }

   @Override
   public String createQuery() {
      return "DELETE FROM `vod_category` WHERE `movieCategoryId` = ?";
   }
}
