/*
 * Runs the movie DAO's deleteStatement with two ids bound by position inside the database's
 * c()/k()/f() sequence, and returns d1.n.a without reporting how many rows changed.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class DeleteFavByTwoIdsTask implements Callable {
    public final MovieDao database;
    public final long firstId;
    public final long secondId;

    public DeleteFavByTwoIdsTask(MovieDao movieDao, long firstId, long secondId) {
        this.database = movieDao;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement statement = this.database.deleteStatement.a();
        // Binding order follows the placeholders: firstId=3 and secondId=9 put 3 at index 1 and 9
        // at index 2, so swapped arguments land on the other placeholders.
        statement.bindLong(1, this.firstId);
        statement.bindLong(2, this.secondId);
        this.database.database.c();
        try {
            statement.executeUpdateDelete();
            this.database.database.k();
            return d1.n.a;
        } finally {
            this.database.database.f();
            y0.u.a0 sharedStatement = this.database.deleteStatement;
            // Release the shared statement if it is the cached one.
            {
                sharedStatement.release(statement);
            }
        }
    }
}
