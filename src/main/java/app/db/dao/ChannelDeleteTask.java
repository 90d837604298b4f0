/*
 * Passes the held Portal2 to f() on the PortalDao's channelInsertAdapter, which the DAO fills with
 * an InsertPortal, and returns d1.n.a. The database's c() comes first, k() runs only if that f()
 * returned normally, and f() on the database runs in finally on every path.
 */
package app.db.dao;

import java.util.concurrent.Callable;

import app.data.model.Portal2;

public class ChannelDeleteTask implements Callable {

    // Участники класса
    public final PortalDao dao;
    public final Portal2 portal;

    @Override
    public Object call() throws Exception {
        this.dao.database.c();
        try {
            this.dao.channelInsertAdapter.f(this.portal);
            this.dao.database.k();
            return d1.n.a;
        } finally {
            this.dao.database.f();
        }
    }

    // Конструктор
    public ChannelDeleteTask(PortalDao portalDao, Portal2 portal) {
        this.dao = portalDao;
        this.portal = portal;
    }
}
