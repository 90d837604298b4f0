/*
 * Groups the database, the insert and delete adapters and the clear statement for series
 * categories behind the CategoryDao interface; DeleteSeriesCategoryTask executes its
 * clearStatement.
 */
package app.db.dao;

import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SeriesCategoryDao implements CategoryDao {
    public final y0.u.v database;
    public final y0.u.i<SeriesCategoryItem> insertAdapter;
    public final y0.u.h<SeriesCategoryItem> deleteAdapter;
    public final y0.u.a0 clearStatement;

    /**
     * The adapters and clearStatement all receive this DAO and the same database argument, and db
     * is assigned last, to that same reference.
     */
    public SeriesCategoryDao(y0.u.v database) {
        this.database = database;
        this.insertAdapter = new SeriesCategoryInsertAdapter(this, database);
        this.deleteAdapter = new SeriesCategoryDeleteAdapter(this, database);
        new AtomicBoolean(false);
        this.clearStatement = new SeriesCategoryClearQuery(this, database);
        this.db = this.database;
    }

    // The names the callables and callers read for the members above (the same objects).
    public final y0.u.v db;
}
