/*
 * Inserts a list of entries through the watch-history DAO's adapter in one call to h, returning
 * the List of Long that h produces.
 */
package app.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertEntryListCallable implements Callable {
    public final WatchHistoryDao dao;
    public final List entries;

    public InsertEntryListCallable(WatchHistoryDao dao, List entries) {
        this.dao = dao;
        this.entries = entries;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        this.dao.__db.c();
        try {
            List<Long> _result = this.dao.__insertionAdapterOfCategoryPositionEntity.h(this.entries);
            // Skipped if h throws, while f below always runs once c has been called.
            this.dao.__db.k();
            return _result;
        } finally {
            this.dao.__db.f();
        }
    }
}
