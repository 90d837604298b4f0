/*
 * Runs the MovieCategoryDao's deleteStatement, a VodCategoryDeleteByPortal, with portalId bound as
 * its one parameter, so portalId 5 removes every vod_category row whose portalUid is 5. The
 * statement is bound before the database's c(), and the finally block calls f() and then releases
 * it back to deleteStatement.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public class ChannelPositionDeleteTask implements Callable {

    // Участники класса
    public final MovieCategoryDao dao;
    public final long portalId;

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement stmt = this.dao.deleteStatement.a();
        stmt.bindLong(1, this.portalId);
        this.dao.database.c();
        try {
            // The affected row count is discarded; a normal return yields d1.n.a, not the count.
            stmt.executeUpdateDelete();
            this.dao.database.k();
            return d1.n.a;
        } finally {
            this.dao.database.f();
            y0.u.a0 simpleSqlQuery = this.dao.deleteStatement;
            {
                simpleSqlQuery.release(stmt);
            }
        }
    }

    // Конструктор
    public ChannelPositionDeleteTask(MovieCategoryDao movieCategoryDao, long portalId) {
        this.dao = movieCategoryDao;
        this.portalId = portalId;
    }
}
