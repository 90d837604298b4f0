package app.client.core.db.dao;

import app.db.dao.SeriesCategoryDao;

import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

import java.util.concurrent.Callable;

/**
 * Body of SeriesCategoryDao's category insert (named by CustomSeriesViewModel.insertCategory): one
 * SeriesCategoryItem through insertAdapter (INSERT OR IGNORE) in a transaction; returns the row id,
 * -1 when a category of that title is already there.
 */
public class InsertSeriesCategoryCallable implements Callable<Long> {
    public final SeriesCategoryDao dao;
    public final SeriesCategoryItem item;

    public InsertSeriesCategoryCallable(SeriesCategoryDao dao, SeriesCategoryItem item) {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public Long call() {
        dao.database.beginTransaction();
        try {
            long id = dao.insertAdapter.insertAndReturnId(item);
            dao.database.setTransactionSuccessful();
            return id;
        } finally {
            dao.database.endTransaction();
        }
    }
}
