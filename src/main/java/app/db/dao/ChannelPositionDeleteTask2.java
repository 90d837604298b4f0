/*
 * Runs the ChannelCacheDao's channelClear statement with channelId bound at index 1 and returns
 * d1.n.a when it completes. Binding happens before the database's c(), k() follows only a delete
 * that did not throw, and the finally block calls f() and then releases the statement to
 * channelClear.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class ChannelPositionDeleteTask2 implements Callable {

    // Участники класса
    public final ChannelCacheDao dao;
    public final long channelId;

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement stmt = this.dao.channelClear.a();
        stmt.bindLong(1, this.channelId);

        this.dao.database.c();
        try {
            // executeUpdateDelete returns the affected row count, which is ignored here.
            stmt.executeUpdateDelete();
            this.dao.database.k();
            return d1.n.a;
        } finally {
            this.dao.database.f();
            y0.u.a0 simpleSqlQuery = this.dao.channelClear;
            {
                simpleSqlQuery.release(stmt);
            }
        }
    }

    // Конструктор
    public ChannelPositionDeleteTask2(ChannelCacheDao channelCacheDao, long channelId) {
        this.dao = channelCacheDao;
        this.channelId = channelId;
    }
}
