/*
 * Passes one MovieCategoryItem to g() on the MovieCategoryDao's insertAdapter, an
 * InsertMovieCategory, and returns the long it yields boxed as Long. The database's c() comes
 * first, k() follows only a normal return from g(), and f() runs in finally.
 */
package app.db.dao;

import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

import java.util.concurrent.Callable;

public class MovieCategoryInsertTask implements Callable {

    // Участники класса
    public final MovieCategoryDao dao;
    public final MovieCategoryItem movieCategoryItem;

    @Override
    public Object call() throws Exception {
        this.dao.database.c();
        try {
            long insertedId = this.dao.insertAdapter.g(this.movieCategoryItem);
            this.dao.database.k();
            return insertedId;
        } finally {
            this.dao.database.f();
        }
    }

    // Конструктор
    public MovieCategoryInsertTask(MovieCategoryDao movieCategoryDao, MovieCategoryItem movieCategoryItem) {
        this.dao = movieCategoryDao;
        this.movieCategoryItem = movieCategoryItem;
    }
}
