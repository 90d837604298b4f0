/*
 * Executes the statement held in __preparedStmtOfDeleteAll with one id bound, calling c before and
 * f after, and returns d1.n.a.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class UpdateSingleFlagCallable implements Callable {
    public final ChannelPositionDao dao;
    public final long id;

    public UpdateSingleFlagCallable(ChannelPositionDao dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteAll.a();
        // Only placeholder 1 is bound here, with the id, before c is called.
        _stmt.bindLong(1, this.id);
        this.dao.__db.c();
        try {
            _stmt.executeUpdateDelete();
            this.dao.__db.k();
            return d1.n.a;
        } finally {
            this.dao.__db.f();
            // release the shared statement so it can be acquired again
            y0.u.a0 _statement = this.dao.__preparedStmtOfDeleteAll;
            {
                // Runs after f, on success and failure alike, handing back the statement obtained
                // from a.
                _statement.release(_stmt);
            }
        }
    }
}
