/*
 * Builds, on one database, an insert adapter, a DeleteFavMovie and four statements over
 * fav_movies, exposing them as public fields for the task classes. movieItemAdapter and __db are
 * aliases of updateAdapter and database.
 */
package app.db.dao;

import com.melvetia.mytv.api.model.movie.MovieItem;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MovieDao {
    // Участники класса
    public final y0.u.a0 deleteDuplicatesStatement;
    /**
     * Holds FavMoviesDeleteByPortal, which needs both portalUid and isRecentlyWatch bound.
     */
    public final y0.u.a0 deleteRecentStatement;
    /**
     * Holds FavMoviesDeleteRecentlyWatched, which fixes isRecentlyWatch at 1 and binds only
     * portalUid.
     */
    public final y0.u.a0 deleteRecentlyWatchedStatement;
    public final y0.u.v database;
    public final y0.u.a0 deleteStatement;
    public final y0.u.i<MovieItem> insertAdapter;
    public final y0.u.h<MovieItem> updateAdapter;

    public MovieDao(y0.u.v database) {
        this.database = database;
        this.insertAdapter = new InsertFavMovie(this, database);
        this.updateAdapter = new DeleteFavMovie(this, database);
        new AtomicBoolean(false);
        this.deleteStatement = new DeleteFavMoviesByCategory(this, database);
        this.deleteRecentStatement = new FavMoviesDeleteByPortal(this, database);
        this.deleteRecentlyWatchedStatement = new FavMoviesDeleteRecentlyWatched(this, database);
        new AtomicBoolean(false);
        this.deleteDuplicatesStatement = new FavMoviesDeleteDuplicates(this, database);
        // Aliases are assigned last; read through this any earlier, the source fields would still
        // be null.
        this.__db = this.database;
        this.movieItemAdapter = this.updateAdapter;
        this.db = this.database;
    }

    // The names the callables and callers read for the members above (the same objects).
    public final y0.u.v __db;
    public final y0.u.h<MovieItem> movieItemAdapter;
    public final y0.u.v db;
}
