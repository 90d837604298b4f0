/*
 * Runs the statement held in __preparedStmtOfDeleteByGenre with portalUid and flag bound, between
 * c and f on the DAO's database, and returns d1.n.a.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class UpdateFavoriteFlagsCallable implements Callable {
    public final ChannelPositionDao dao;
    public final long portalUid;
    public final long flag;

    public UpdateFavoriteFlagsCallable(ChannelPositionDao dao, long portalUid, long flag) {
        this.dao = dao;
        this.portalUid = portalUid;
        this.flag = flag;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteByGenre.a();
        _stmt.bindLong(1, this.portalUid);
        // Both placeholders are bound before c is called, portalUid at 1 and flag at 2.
        _stmt.bindLong(2, this.flag);
        this.dao.__db.c();
        try {
            // The affected-row count is discarded, and k runs only when this execute succeeds.
            _stmt.executeUpdateDelete();
            this.dao.__db.k();
            return d1.n.a;
        } finally {
            this.dao.__db.f();
            // release the shared statement so it can be acquired again
            y0.u.a0 _statement = this.dao.__preparedStmtOfDeleteByGenre;
            {
                _statement.release(_stmt);
            }
        }
    }
}
