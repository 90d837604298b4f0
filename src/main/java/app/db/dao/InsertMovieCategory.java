/*
 * Binds a MovieCategoryItem's six fields, in column order, to an INSERT OR IGNORE into
 * vod_category, turning null ids and strings into SQL NULL.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

public class InsertMovieCategory extends y0.u.i<MovieCategoryItem> {
   public InsertMovieCategory(MovieCategoryDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public void bind(SupportSQLiteStatement statement, MovieCategoryItem category) {
      // movieCategoryId is the value DeleteMovieCategory matches on when removing this row later.
      if(category.movieCategoryId == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, category.movieCategoryId);
      }

      if(category.portalUid == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, category.portalUid);
      }

      if(category.alias == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, category.alias);
      }

      if(category.id == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, category.id);
      }

      if(category.title == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, category.title);
      }

      // censored is a primitive int, so it is never NULL and is always bound, widened to long.
      statement.bindLong(6, (long)category.censored);
   }

   @Override
   public String createQuery() {
      // A row clashing with a constraint is skipped without error, so an existing category is not
      // overwritten.
      return "INSERT OR IGNORE INTO `vod_category` (`movieCategoryId`,`portalUid`,`alias`,`id`,`title`,`censored`) VALUES (?,?,?,?,?,?)";
   }
}
