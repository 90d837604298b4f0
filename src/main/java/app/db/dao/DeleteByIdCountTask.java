/*
 * Executes the movie DAO's deleteRecentlyWatchedStatement with one id bound and returns the number
 * of rows it affected, running the update between c() and k() on the DAO's database.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class DeleteByIdCountTask implements Callable<Integer> {
    public final MovieDao database;
    public final long id;

    public DeleteByIdCountTask(MovieDao movieDao, long id) {
        this.database = movieDao;
        this.id = id;
    }

    @Override
    public Integer call() throws Exception {
        SupportSQLiteStatement statement = this.database.deleteRecentlyWatchedStatement.a();
        statement.bindLong(1, this.id);
        // c() runs before the try, so f() in finally is only reached after c() has returned, and
        // k() is skipped when the update throws.
        this.database.database.c();
        try {
            Integer count = Integer.valueOf(statement.executeUpdateDelete());
            this.database.database.k();
            return count;
        } finally {
            this.database.database.f();
            y0.u.a0 sharedStatement = this.database.deleteRecentlyWatchedStatement;
            // Release the shared statement if it is the cached one.
            {
                sharedStatement.release(statement);
            }
        }
    }
}
