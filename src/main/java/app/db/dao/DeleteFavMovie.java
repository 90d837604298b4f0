/*
 * Deletes the fav_movies row whose movieId matches the given MovieItem; bind fills the query's
 * single placeholder.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvetia.mytv.api.model.movie.MovieItem;

public class DeleteFavMovie extends y0.u.h<MovieItem> {
   public DeleteFavMovie(MovieDao dao, RoomDatabase database) {
      super(database);

   }

   @Override
   public void bind(SupportSQLiteStatement statement, MovieItem movie) {
      // A null movieId binds NULL, and `movieId = NULL` is never true in SQL, so that call deletes
      // nothing.
      if(movie.movieId == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, movie.movieId);
      }

   }

   @Override
   public String createQuery() {
      return "DELETE FROM `fav_movies` WHERE `movieId` = ?";
   }
}
