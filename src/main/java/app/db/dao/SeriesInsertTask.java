/*
 * Passes one SeriesItem to g() on the SeriesFavoritesDao's seriesInsertAdapter and returns the
 * long it yields, boxed as Long. The database's c() comes first, k() follows only a normal return,
 * and f() runs in finally whatever happens.
 */
package app.db.dao;

import com.melvetia.mytv.api.model.series.SeriesItem;

import java.util.concurrent.Callable;

public class SeriesInsertTask implements Callable {

    // Участники класса
    public final SeriesFavoritesDao dao;
    public final SeriesItem seriesItem;

    @Override
    public Object call() throws Exception {
        this.dao.database.c();
        try {
            long insertedId = this.dao.seriesInsertAdapter.g(this.seriesItem);
            this.dao.database.k();
            return insertedId;
        } finally {
            this.dao.database.f();
        }
    }

    // Конструктор
    public SeriesInsertTask(SeriesFavoritesDao seriesFavoritesDao, SeriesItem seriesItem) {
        this.dao = seriesFavoritesDao;
        this.seriesItem = seriesItem;
    }
}
