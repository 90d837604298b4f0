package app.db.dao;

import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Builds, on one database, an InsertMovieCategory, a DeleteMovieCategory and a
 * VodCategoryDeleteByPortal for the movie category tasks to use through its public fields.
 */
public final class MovieCategoryDao implements app.di.component.data.dao.SettingsDao {
    // Участники класса
    public final y0.u.v database;
    /**
     * Holds VodCategoryDeleteByPortal, which ChannelPositionDeleteTask binds with a portalUid.
     */
    public final y0.u.a0 deleteStatement;
    public final y0.u.i<MovieCategoryItem> insertAdapter;
    /**
     * Holds a DeleteMovieCategory; MovieCategoryDeleteTask passes its item to f() on it.
     */
    public final y0.u.h<MovieCategoryItem> updateAdapter;

    public MovieCategoryDao(y0.u.v database) {
        this.database = database;
        this.insertAdapter = new InsertMovieCategory(this, database);
        this.updateAdapter = new DeleteMovieCategory(this, database);
        new AtomicBoolean(false);
        this.deleteStatement = new VodCategoryDeleteByPortal(this, database);
        this.db = this.database;
    }

    // The names the callables and callers read for the members above (the same objects).
    public final y0.u.v db;
}
