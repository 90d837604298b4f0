/*
 * Passes one FakeStalker entry to the portal DAO's fakeStalkerUpdateAdapter inside the database's
 * c()/k()/f() sequence and returns d1.n.a. If f(entry) throws, k() is skipped but the database's
 * f() still runs.
 */
package app.db.dao;

import app.data.model.FakeStalker;

import java.util.concurrent.Callable;

public class DeleteSeriesEntryTask implements Callable {
    public final PortalDao database;
    public final FakeStalker entry;

    public DeleteSeriesEntryTask(PortalDao portalDao, FakeStalker fakeStalker) {
        this.database = portalDao;
        this.entry = fakeStalker;
    }

    @Override
    public Object call() throws Exception {
        this.database.database.c();
        try {
            this.database.fakeStalkerUpdateAdapter.f(this.entry);
            this.database.database.k();
            return d1.n.a;
        } finally {
            this.database.database.f();
        }
    }
}
