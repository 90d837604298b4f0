/*
 * Supplies the INSERT OR IGNORE statement for fav_movies and binds all 29 MovieItem fields to its
 * placeholders in the column order of that statement. Nullable values become SQL NULL, Boolean
 * flags become 1, 0 or NULL, and numbers and strings are bound as long and text. Rows that would
 * break a table constraint are skipped rather than failing.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvetia.mytv.api.model.movie.MovieItem;

public class InsertFavMovie extends y0.u.i<MovieItem> {
   public InsertFavMovie(MovieDao dao, RoomDatabase database) {
      super(database);

   }

   /**
    * Each bind index must equal the column's position in the createQuery list; moving a field or
    * column without moving the other stores values in the wrong columns.
    */
   @Override
   public void bind(SupportSQLiteStatement statement, MovieItem movie) {
      if(movie.movieId == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, movie.movieId);
      }

      // favCategoryId and portalUid are the columns DeleteFavMoviesByCategory filters on, so a
      // NULL here keeps the row out of those deletes.
      if(movie.favCategoryId == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, movie.favCategoryId);
      }

      if(movie.portalUid == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, movie.portalUid);
      }

      // Booleans keep three states: null is stored as NULL, true as 1 and false as 0, so a missing
      // flag stays distinct from false.
      Boolean flag = movie.isRecentlyWatch;
      Integer flagValue;
      if(flag == null) {
         flagValue = null;
      } else if(flag.booleanValue()) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      if(flagValue == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, flagValue.intValue());
      }

      // The same two locals are reused for the second flag; each is reassigned on every branch
      // before use.
      flag = movie.isAddWatchList;
      if(flag == null) {
         flagValue = null;
      } else if(flag.booleanValue()) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      if(flagValue == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, flagValue.intValue());
      }

      if(movie.oName == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, movie.oName);
      }

      // year and added are bound as text exactly as held, with no date or number conversion.
      if(movie.year == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, movie.year);
      }

      if(movie.added == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, movie.added);
      }

      // isSeries, lock, fav, status, censored, time and hd are numeric and bound as longs; the
      // remaining text fields use bindString.
      if(movie.isSeries == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, movie.isSeries);
      }

      if(movie.path == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, movie.path);
      }

      if(movie.lock == null) {
         statement.bindNull(11);
      } else {
         statement.bindLong(11, movie.lock);
      }

      if(movie.fav == null) {
         statement.bindNull(12);
      } else {
         statement.bindLong(12, movie.fav);
      }

      // id is a separate text value at index 13, distinct from the numeric movieId at index 1 that
      // DeleteFavMovie matches on.
      if(movie.id == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, movie.id);
      }

      if(movie.fname == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, movie.fname);
      }

      if(movie.ratingImdb == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, movie.ratingImdb);
      }

      if(movie.director == null) {
         statement.bindNull(16);
      } else {
         statement.bindString(16, movie.director);
      }

      if(movie.actors == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, movie.actors);
      }

      if(movie.catGenreId1 == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, movie.catGenreId1);
      }

      if(movie.name == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, movie.name);
      }

      if(movie.cmd == null) {
         statement.bindNull(20);
      } else {
         statement.bindString(20, movie.cmd);
      }

      if(movie.screenshotUri == null) {
         statement.bindNull(21);
      } else {
         statement.bindString(21, movie.screenshotUri);
      }

      if(movie.status == null) {
         statement.bindNull(22);
      } else {
         statement.bindLong(22, movie.status);
      }

      if(movie.description == null) {
         statement.bindNull(23);
      } else {
         statement.bindString(23, movie.description);
      }

      if(movie.censored == null) {
         statement.bindNull(24);
      } else {
         statement.bindLong(24, movie.censored);
      }

      if(movie.categoryId == null) {
         statement.bindNull(25);
      } else {
         statement.bindString(25, movie.categoryId);
      }

      if(movie.genresStr == null) {
         statement.bindNull(26);
      } else {
         statement.bindString(26, movie.genresStr);
      }

      if(movie.time == null) {
         statement.bindNull(27);
      } else {
         statement.bindLong(27, movie.time);
      }

      if(movie.hd == null) {
         statement.bindNull(28);
      } else {
         statement.bindLong(28, movie.hd);
      }

      // age is the 29th and last value, matching the 29 columns and placeholders in the query.
      if(movie.age == null) {
         statement.bindNull(29);
      } else {
         statement.bindString(29, movie.age);
      }

   }

   @Override
   public String createQuery() {
      // With OR IGNORE, a row violating a constraint is skipped silently instead of raising an
      // error, so an existing row is left as it was.
      return "INSERT OR IGNORE INTO `fav_movies` (`movieId`,`favCategoryId`,`portalUid`,`isRecentlyWatch`,`isAddWatchList`,`oName`,`year`,`added`,`isSeries`,`path`,`lock`,`fav`,`id`,`fname`,`ratingImdb`,`director`,`actors`,`catGenreId1`,`name`,`cmd`,`screenshotUri`,`status`,`description`,`censored`,`categoryId`,`genresStr`,`time`,`hd`,`age`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
