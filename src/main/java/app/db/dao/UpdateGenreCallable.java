package app.db.dao;

import com.melvetia.mytv.api.model.genre.GenreItem;

import java.util.concurrent.Callable;

/**
 * Body of GenreDao's genre removal (named by selectGenreKey, the confirm step of deleting a
 * favourite genre): the item through deleteAdapter, DELETE FROM tv_genre WHERE tvGenreId=?, in a
 * transaction; returns the rows deleted.
 */
public class UpdateGenreCallable implements Callable<Integer> {
    public final GenreDao dao;
    public final GenreItem item;

    public UpdateGenreCallable(GenreDao dao, GenreItem item) {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public Integer call() {
        dao.database.beginTransaction();
        try {
            int count = dao.deleteAdapter.handle(item);
            dao.database.setTransactionSuccessful();
            return count;
        } finally {
            dao.database.endTransaction();
        }
    }
}
