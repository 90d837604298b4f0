/*
 * Deletes rows through the ChannelDao's clearStatement with seriesId bound as its only parameter,
 * then returns d1.n.a. The statement is taken and bound before the database's c() call, and k() is
 * reached only when the delete did not throw.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class ChannelDeleteByIdTask implements Callable {

    // Участники класса
    public final ChannelDao dao;
    public final long seriesId;

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement stmt = this.dao.clearStatement.a();
        stmt.bindLong(1, this.seriesId);

        this.dao.database.c();
        try {
            stmt.executeUpdateDelete();
            this.dao.database.k();
            return d1.n.a;
        } finally {
            // The finally block calls f() and then returns the statement to clearStatement, the
            // object it came from, on success and on failure alike.
            this.dao.database.f();
            y0.u.a0 simpleSqlQuery = this.dao.clearStatement;
            {
                simpleSqlQuery.release(stmt);
            }
        }
    }

    // Конструктор
    public ChannelDeleteByIdTask(ChannelDao channelDao, long seriesId) {
        this.dao = channelDao;
        this.seriesId = seriesId;
    }
}
