/*
 * Passes one MovieCategoryItem to f() on the MovieCategoryDao's updateAdapter, a
 * DeleteMovieCategory, and returns d1.n.a. The database's c() comes first, k() runs only if that
 * f() returned normally, and f() on the database runs in finally so every path reaches it.
 */
package app.db.dao;

import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

import java.util.concurrent.Callable;

public class MovieCategoryDeleteTask implements Callable {

    // Участники класса
    public final MovieCategoryDao dao;
    public final MovieCategoryItem movieCategoryItem;

    @Override
    public Object call() throws Exception {
        this.dao.database.c();
        try {
            this.dao.updateAdapter.f(this.movieCategoryItem);
            this.dao.database.k();
            return d1.n.a;
        } finally {
            this.dao.database.f();
        }
    }

    // Конструктор
    public MovieCategoryDeleteTask(MovieCategoryDao movieCategoryDao, MovieCategoryItem movieCategoryItem) {
        this.dao = movieCategoryDao;
        this.movieCategoryItem = movieCategoryItem;
    }
}
