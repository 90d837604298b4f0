/*
 * Inserts one CategoryPositionEntity2 through ChannelDao's insertAdapter, between calls on its
 * database, and returns the adapter's result, rowId, boxed as a Long.
 */
package app.db.dao;

import app.data.model.entity.CategoryPositionEntity2;

import java.util.concurrent.Callable;

public class InsertRowTask implements Callable<Long> {
    public final ChannelDao dao;
    public final CategoryPositionEntity2 entity;

    @Override // java.util.concurrent.Callable
    public Long call() throws Exception {
        this.dao.database.c();
        try {
            long rowId = this.dao.insertAdapter.g(this.entity);
            // Reached only when the insert returns normally; f() in finally runs after a throw
            // too.
            this.dao.database.k();
            return Long.valueOf(rowId);
        } finally {
            this.dao.database.f();
        }
    }

    public InsertRowTask(ChannelDao dao, CategoryPositionEntity2 entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
