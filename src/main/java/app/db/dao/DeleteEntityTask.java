/*
 * Hands one Portal2 to the portal DAO's channelDeleteAdapter between the database's c() and k(),
 * with the database's f() in finally, and returns d1.n.a whatever that call returns.
 */
package app.db.dao;

import app.data.model.Portal2;

import java.util.concurrent.Callable;

public class DeleteEntityTask implements Callable {
    public final PortalDao database;
    public final Portal2 entity;

    public DeleteEntityTask(PortalDao portalDao, Portal2 portal) {
        this.database = portalDao;
        this.entity = portal;
    }

    @Override
    public Object call() throws Exception {
        this.database.database.c();
        try {
            this.database.channelDeleteAdapter.f(this.entity);
            this.database.database.k();
            return d1.n.a;
        } finally {
            this.database.database.f();
        }
    }
}
