/*
 * Builds, on one database, the Portal2 adapters, a FakeStalkerUpdateAdapter and a PortalDeactivate
 * statement, all exposed as public fields; channelDeleteAdapter, __db and db are aliases set at
 * the end of the constructor.
 */
package app.db.dao;

import app.data.model.FakeStalker;
import app.data.model.Portal2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PortalDao implements PortalDataAccess {
    // Участники класса
    public final y0.u.i<Portal2> channelInsertAdapter;
    /**
     * Holds a DeletePortal, which channelDeleteAdapter also points at.
     */
    public final y0.u.h<Portal2> channelUpsertAdapter;
    public final y0.u.v database;
    /**
     * Holds an UpdatePortal.
     */
    public final y0.u.h<Portal2> deleteStatement;
    public final y0.u.h<FakeStalker> fakeStalkerUpdateAdapter;
    /**
     * Holds PortalDeactivate, which binds the uid of the one portal left active.
     */
    public final y0.u.a0 deactivateOthersStatement;

    // Конструктор
    public PortalDao(y0.u.v database) {
        this.database = database;
        this.channelInsertAdapter = new InsertPortal(this, database);
        new AtomicBoolean(false);
        this.channelUpsertAdapter = new DeletePortal(this, database);
        this.deleteStatement = new UpdatePortal(this, database);
        this.fakeStalkerUpdateAdapter = new FakeStalkerUpdateAdapter(this, database);
        this.deactivateOthersStatement = new PortalDeactivate(this, database);
        new AtomicBoolean(false);
        // These assignments must stay after the fields they read, or the aliases would receive
        // null.
        this.__db = this.database;
        this.channelDeleteAdapter = this.channelUpsertAdapter;
        this.db = this.database;
    }

    // The names the callables and callers read for the members above (the same objects).
    public final y0.u.v __db;
    public final y0.u.h<Portal2> channelDeleteAdapter;
    public final y0.u.v db;
}
