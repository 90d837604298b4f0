package app.db.dao;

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
        y0.w.a.f.i statement = this.database.deleteStatement.a();
        // id is bound before c(). If d() throws, k() is skipped, while f() and the statement check
        // still run.
        statement.f.bindLong(1, this.id);
        this.database.database.c();
        try {
            statement.d();
            this.database.database.k();
            return d1.n.a;
        } finally {
            this.database.database.f();
            y0.u.a0 sharedStatement = this.database.deleteStatement;
            // Release the shared statement if it is the cached one.
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }
}
