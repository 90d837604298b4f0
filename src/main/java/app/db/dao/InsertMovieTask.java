/*
 * Passes one MovieItem to the movie DAO's movieItemAdapter inside the database's c()/k()/f()
 * sequence and returns that call's numeric result as an Integer.
 */
package app.db.dao;

import com.melvetia.mytv.api.model.movie.MovieItem;

import java.util.concurrent.Callable;

public class InsertMovieTask implements Callable<Integer> {
    public final MovieDao database;
    public final MovieItem movie;

    public InsertMovieTask(MovieDao movieDao, MovieItem movieItem) {
        this.database = movieDao;
        this.movie = movieItem;
    }

    @Override
    public Integer call() throws Exception {
        this.database.database.c();
        try {
            // The boxed value is returned only after k() runs; a throw from the adapter skips k().
            Integer count = Integer.valueOf(this.database.movieItemAdapter.f(this.movie) + 0);
            this.database.database.k();
            return count;
        } finally {
            this.database.database.f();
        }
    }
}
