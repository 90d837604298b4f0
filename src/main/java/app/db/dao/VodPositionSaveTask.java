package app.db.dao;

import app.data.model.vod.MovieMeta;

import java.util.concurrent.Callable;

/** Body of VodPositionDao's watch-position save (named by CustomVodViewModel): one MovieMeta through insertAdapter (INSERT OR REPLACE) in a transaction; returns the row id. */
public class VodPositionSaveTask implements Callable<Long> {
    public final VodPositionDao dao;
    public final MovieMeta meta;

    public VodPositionSaveTask(VodPositionDao dao, MovieMeta meta) {
        this.dao = dao;
        this.meta = meta;
    }

    @Override
    public Long call() {
        dao.database.beginTransaction();
        try {
            long id = dao.insertAdapter.insertAndReturnId(meta);
            dao.database.setTransactionSuccessful();
            return id;
        } finally {
            dao.database.endTransaction();
        }
    }
}
