/*
 * Passes one SeriesItem to f() on the SeriesFavoritesDao's seriesDeleteAdapter and returns the int
 * it yields, boxed as Integer. The database's c() comes before the call, k() only after a normal
 * return, and f() in finally.
 */
package app.db.dao;

import com.melvetia.mytv.api.model.series.SeriesItem;

import java.util.concurrent.Callable;

public class SeriesDeleteTask implements Callable {

    // Участники класса
    public final SeriesFavoritesDao dao;
    public final SeriesItem seriesItem;

    @Override
    public Object call() throws Exception {
        this.dao.database.c();
        try {
            // Adding 0 leaves the value unchanged; a result of 1 is returned as 1.
            int rowsDeleted = 0 + this.dao.seriesDeleteAdapter.f(this.seriesItem);
            this.dao.database.k();
            return rowsDeleted;
        } finally {
            this.dao.database.f();
        }
    }

    // Конструктор
    public SeriesDeleteTask(SeriesFavoritesDao seriesFavoritesDao, SeriesItem seriesItem) {
        this.dao = seriesFavoritesDao;
        this.seriesItem = seriesItem;
    }
}
