/*
 * Holds the database and the statement objects for genre rows; DeleteGenreTask runs clearStatement
 * through this DAO.
 */
package app.db.dao;

import com.melvetia.mytv.api.model.genre.GenreItem;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GenreDao {
    public final y0.u.v database;
    public final y0.u.i<GenreItem> insertAdapter;
    public final y0.u.h<GenreItem> deleteAdapter;
    public final y0.u.a0 clearStatement;

    /**
     * Every adapter and clearStatement is built with this DAO and the same database passed in
     * here.
     */
    public GenreDao(y0.u.v database) {
        this.database = database;
        this.insertAdapter = new GenreInsertAdapter(this, database);
        this.deleteAdapter = new GenreDeleteAdapter(this, database);
        new AtomicBoolean(false);
        this.clearStatement = new GenreClearQuery(this, database);
        this.db = this.database;
    }

    // The names the callables and callers read for the members above (the same objects).
    public final y0.u.v db;
}
