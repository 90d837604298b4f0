/*
 * Inserts one CategoryPositionEntity through the watch-history DAO's insertion adapter and
 * returns, boxed, the long that the adapter's g gives back.
 */
package app.db.dao;

import app.data.model.entities.CategoryPositionEntity;

import java.util.concurrent.Callable;

public class InsertEntryCallable implements Callable {
    public final WatchHistoryDao dao;
    public final CategoryPositionEntity entry;

    public InsertEntryCallable(WatchHistoryDao dao, CategoryPositionEntity entry) {
        this.dao = dao;
        this.entry = entry;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        this.dao.__db.c();
        try {
            long _result = this.dao.__insertionAdapterOfCategoryPositionEntity.g(this.entry);
            // Reached only when g did not throw; f in the finally block runs on success and on
            // failure alike.
            this.dao.__db.k();
            return Long.valueOf(_result);
        } finally {
            this.dao.__db.f();
        }
    }
}
