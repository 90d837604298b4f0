/*
 * Runs the DAO's shared updateQuery statement with value bound to its only parameter, wraps it
 * between calls on the DAO's database, then hands the statement back.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class DeleteEntryTask implements Callable<Object> {
    public final WatchHistoryDao dao;
    public final long value;

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        SupportSQLiteStatement statement = this.dao.updateQuery.a();
        statement.bindLong(1, this.value);
        this.dao.database.c();
        try {
            // The affected-row count from executeUpdateDelete is discarded; k() is reached only
            // when this call does not throw, while f() in finally runs on every path.
            statement.executeUpdateDelete();
            this.dao.database.k();
            return d1.n.a;
        } finally {
            this.dao.database.f();
            // Hand the shared statement back for reuse
            y0.u.a0 updateQuery = this.dao.updateQuery;
            {
                updateQuery.release(statement);
            }
        }
    }

    public DeleteEntryTask(WatchHistoryDao dao, long value) {
        this.dao = dao;
        this.value = value;
    }
}
