/*
 * Inserts one ItemEntry through ItemDao's insertion adapter between c and f on its database,
 * returning g's long result boxed.
 */
package app.db.dao;

import app.data.model.entities.ItemEntry;

import java.util.concurrent.Callable;

public class InsertItemCallable implements Callable {
    public final ItemDao dao;
    public final ItemEntry item;

    public InsertItemCallable(ItemDao dao, ItemEntry item) {
        this.dao = dao;
        this.item = item;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        this.dao.__db.c();
        try {
            long _result = this.dao.__insertionAdapterOfItemEntry.g(this.item);
            // Only reached when g succeeds; f still runs if g throws.
            this.dao.__db.k();
            return Long.valueOf(_result);
        } finally {
            this.dao.__db.f();
        }
    }
}
