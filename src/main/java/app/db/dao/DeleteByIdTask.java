/*
 * Runs the portal DAO's deactivateOthersStatement with one id at index 1 inside the database's
 * c()/k()/f() sequence, and returns d1.n.a instead of the affected-row count.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class DeleteByIdTask implements Callable {
    public final PortalDao database;
    public final long id;

    public DeleteByIdTask(PortalDao portalDao, long id) {
        this.database = portalDao;
        this.id = id;
    }

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement statement = this.database.deactivateOthersStatement.a();
        statement.bindLong(1, this.id);
        this.database.database.c();
        try {
            // The row count from executeUpdateDelete is dropped here; a thrown update skips k()
            // but still reaches f() and the release below.
            statement.executeUpdateDelete();
            this.database.database.k();
            return d1.n.a;
        } finally {
            this.database.database.f();
            y0.u.a0 sharedStatement = this.database.deactivateOthersStatement;
            // Release the shared statement if it is the cached one.
            {
                sharedStatement.release(statement);
            }
        }
    }
}
