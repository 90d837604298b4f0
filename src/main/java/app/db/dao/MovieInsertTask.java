/*
 * Passes one MovieItem to g() on the MovieDao's insertAdapter, an InsertFavMovie, and returns the
 * resulting long as a Long, with the database's c() before, k() after a normal return, and f() in
 * finally.
 */
package app.db.dao;

import com.melvetia.mytv.api.model.movie.MovieItem;

import java.util.concurrent.Callable;

public class MovieInsertTask implements Callable {

    // Участники класса
    public final MovieDao dao;
    public final MovieItem movieItem;

    @Override
    public Object call() throws Exception {
        this.dao.database.c();
        try {
            long insertedId = this.dao.insertAdapter.g(this.movieItem);
            this.dao.database.k();
            return insertedId;
        } finally {
            this.dao.database.f();
        }
    }

    // Конструктор
    public MovieInsertTask(MovieDao movieDao, MovieItem movieItem) {
        this.dao = movieDao;
        this.movieItem = movieItem;
    }
}
