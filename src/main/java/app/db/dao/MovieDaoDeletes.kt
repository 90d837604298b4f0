package app.db.dao

import androidx.room.CoroutinesRoom
import com.melvetia.mytv.api.model.movie.MovieItem
import java.util.concurrent.Callable

/** Deletes a film's fav_movies row (by movieId) through the DAO's delete adapter, in a transaction. */
suspend fun MovieDao.deleteMovie(movie: MovieItem) {
    CoroutinesRoom.execute(db, true, Callable { updateAdapter.handle(movie) })
}
