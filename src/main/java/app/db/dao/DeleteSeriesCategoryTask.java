/*
 * Executes SeriesCategoryDao's clearStatement with the given id bound at position 1, between calls
 * on the DAO's database, then releases the statement back to the DAO.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class DeleteSeriesCategoryTask implements Callable<Object> {
    public final SeriesCategoryDao dao;
    public final long id;

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        SupportSQLiteStatement statement = this.dao.clearStatement.a();
        statement.bindLong(1, this.id);
        this.dao.database.c();
        try {
            // The row count returned here is ignored; k() follows only a successful execute, and
            // f() plus the statement release still run if it throws.
            statement.executeUpdateDelete();
            this.dao.database.k();
            return d1.n.a;
        } finally {
            this.dao.database.f();
            // Hand the shared statement back for reuse
            y0.u.a0 clearStatement = this.dao.clearStatement;
            {
                clearStatement.release(statement);
            }
        }
    }

    public DeleteSeriesCategoryTask(SeriesCategoryDao dao, long id) {
        this.dao = dao;
        this.id = id;
    }
}
