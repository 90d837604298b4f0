package app.db.dao;

import com.melvetia.mytv.api.model.genre.GenreItem;

import java.util.concurrent.Callable;

/** Body of GenreDao's genre insert (named by AddGenreSaveCoroutine): one GenreItem through insertAdapter in a transaction; returns the row id, -1 when OR IGNORE dropped it. */
public class InsertGenreCallable implements Callable<Long> {
    public final GenreDao dao;
    public final GenreItem item;

    public InsertGenreCallable(GenreDao dao, GenreItem item) {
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
