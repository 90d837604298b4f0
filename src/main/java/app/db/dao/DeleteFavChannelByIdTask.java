/*
 * Executes the ChannelPositionDao's deleteAdapter statement with a single id bound, between the
 * database's c() and k(), then in finally calls f() and releases the statement. It returns d1.n.a,
 * not the row count.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class DeleteFavChannelByIdTask implements Callable {
    public final ChannelPositionDao database;
    public final long id;

    public DeleteFavChannelByIdTask(ChannelPositionDao mediaEntryPositionDao, long id) {
        this.database = mediaEntryPositionDao;
        this.id = id;
    }

    @Override
    public Object call() throws Exception {
        // The statement is taken and bound before c(), so a bind failure never reaches the try.
        SupportSQLiteStatement statement = this.database.deleteAdapter.a();
        statement.bindLong(1, this.id);
        this.database.database.c();
        try {
            statement.executeUpdateDelete();
            this.database.database.k();
            return d1.n.a;
        } finally {
            this.database.database.f();
            y0.u.a0 sharedStatement = this.database.deleteAdapter;
            // Release the shared statement if it is the cached one.
            {
                sharedStatement.release(statement);
            }
        }
    }
}
