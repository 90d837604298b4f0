/*
 * Holds ItemDao's database, its ItemEntry insertion adapter and two prepared statements, built
 * once in the constructor and shared by the callables that read them. The constructor also fills
 * alias fields that point at the same objects.
 */
package app.db.dao;

import app.data.model.entities.ItemEntry;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ItemDao {
    public final y0.u.v __db;
    public final y0.u.i<ItemEntry> __insertionAdapterOfItemEntry;
    public final y0.u.a0 __preparedStmtOfDeleteItemById;
    public final y0.u.a0 __preparedStmtOfDeleteItemsByPortal;

    public ItemDao(y0.u.v __db) {
        this.__db = __db;
        this.__insertionAdapterOfItemEntry = new TvGenrePositionInsertAdapter(this, __db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // updateQuery below is set to this delete-by-id statement and deleteQuery to the by-portal
        // one, so code reading either alias gets these exact objects.
        this.__preparedStmtOfDeleteItemById = new DeleteTvGenrePositionByIdQuery(this, __db);
        this.__preparedStmtOfDeleteItemsByPortal = new DeleteTvGenrePositionsByPortalQuery(this, __db);
        this.database = this.__db;
        this.updateQuery = this.__preparedStmtOfDeleteItemById;
        this.deleteQuery = this.__preparedStmtOfDeleteItemsByPortal;
        this.db = this.__db;
    }

    // The names the callables and callers read for the members above (the same objects).
    public final y0.u.v database;
    public final y0.u.a0 updateQuery;
    public final y0.u.a0 deleteQuery;
    public final y0.u.v db;
}
