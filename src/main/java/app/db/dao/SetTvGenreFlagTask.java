/*
 * Runs the movie DAO's deleteRecentStatement with an id and a flag bound, inside the database's
 * c()/k()/f() sequence, and returns d1.n.a rather than a row count.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class SetTvGenreFlagTask implements Callable {
    public final MovieDao database;
    public final boolean enabled;
    public final long id;

    public SetTvGenreFlagTask(MovieDao movieDao, long id, boolean enabled) {
        this.database = movieDao;
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement statement = this.database.deleteRecentStatement.a();
        statement.bindLong(1, this.id);
        // The boolean becomes 1 or 0 for SQLite, so enabled=false binds 0 at index 2, next to the
        // id at index 1.
        statement.bindLong(2, (long) (this.enabled ? 1 : 0));
        this.database.database.c();
        try {
            statement.executeUpdateDelete();
            this.database.database.k();
            return d1.n.a;
        } finally {
            this.database.database.f();
            y0.u.a0 sharedStatement = this.database.deleteRecentStatement;
            // Release the shared statement if it is the cached one.
            {
                sharedStatement.release(statement);
            }
        }
    }
}
