/*
 * Inserts a list of items through ItemDao's adapter with h and returns its List of Long, calling c
 * before and f after on every path.
 */
package app.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertItemListCallable implements Callable {
    public final ItemDao dao;
    public final List items;

    public InsertItemListCallable(ItemDao dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        this.dao.__db.c();
        try {
            List<Long> _result = this.dao.__insertionAdapterOfItemEntry.h(this.items);
            // k follows h only when h succeeds.
            this.dao.__db.k();
            return _result;
        } finally {
            this.dao.__db.f();
        }
    }
}
