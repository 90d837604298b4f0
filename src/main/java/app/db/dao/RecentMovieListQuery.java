/*
 * Executes a caller-built Room query on the movie DAO's database and converts each row of the
 * cursor into a MovieItem, collecting them in a list. Column positions are resolved by name up
 * front; the loop then reads every column of each row and passes the values, in constructor order,
 * to MovieItem. Whatever happens during mapping, the finally block closes the cursor and releases
 * the query.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.melvetia.mytv.api.model.movie.MovieItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Declared as a raw Callable, so call returns Object, yet the only value it returns is a List of
 * MovieItem.
 */
public class RecentMovieListQuery implements Callable {
    /**
     * Supplies only __db, the database the query is run on.
     */
    public final MovieDao dao;
    /**
     * Released at the end of call, so each instance is good for one execution.
     */
    public final RoomSQLiteQuery query;

    public RecentMovieListQuery(MovieDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        // Opened outside the try, so if opening fails there is no cursor to close and the finally
        // block is not reached.
        Cursor _cursor = y0.u.g0.a.a(this.dao.__db, this.query, false, null);
        try {
            // All 29 positions are resolved before the first row is read; a column name the query
            // does not select would leave its position unusable for every getter that reads it.
            int _cursorIndexOfMovieId = y0.g.b.h.o(_cursor, "movieId");
            int _cursorIndexOfFavCategoryId = y0.g.b.h.o(_cursor, "favCategoryId");
            int _cursorIndexOfPortalUid = y0.g.b.h.o(_cursor, "portalUid");
            int _cursorIndexOfIsRecentlyWatch = y0.g.b.h.o(_cursor, "isRecentlyWatch");
            int _cursorIndexOfIsAddWatchList = y0.g.b.h.o(_cursor, "isAddWatchList");
            int _cursorIndexOfONameLocal = y0.g.b.h.o(_cursor, "oName");
            int _cursorIndexOfYearLocal = y0.g.b.h.o(_cursor, "year");
            int _cursorIndexOfAddedLocal = y0.g.b.h.o(_cursor, "added");
            int _cursorIndexOfIsSeriesLocal = y0.g.b.h.o(_cursor, "isSeries");
            int _cursorIndexOfPathLocal = y0.g.b.h.o(_cursor, "path");
            int _cursorIndexOfLockLocal = y0.g.b.h.o(_cursor, "lock");
            int _cursorIndexOfFavLocal = y0.g.b.h.o(_cursor, "fav");
            int _cursorIndexOfIdLocal = y0.g.b.h.o(_cursor, "id");
            int _cursorIndexOfFnameLocal = y0.g.b.h.o(_cursor, "fname");
            int _cursorIndexOfRatingImdbLocal = y0.g.b.h.o(_cursor, "ratingImdb");
            int _cursorIndexOfDirectorLocal = y0.g.b.h.o(_cursor, "director");
            int _cursorIndexOfActorsLocal = y0.g.b.h.o(_cursor, "actors");
            int _cursorIndexOfCatGenreId1Local = y0.g.b.h.o(_cursor, "catGenreId1");
            int _cursorIndexOfNameLocal = y0.g.b.h.o(_cursor, "name");
            int _cursorIndexOfCmdLocal = y0.g.b.h.o(_cursor, "cmd");
            int _cursorIndexOfScreenshotUriLocal = y0.g.b.h.o(_cursor, "screenshotUri");
            int _cursorIndexOfStatusLocal = y0.g.b.h.o(_cursor, "status");
            int _cursorIndexOfDescriptionLocal = y0.g.b.h.o(_cursor, "description");
            int _cursorIndexOfCensoredLocal = y0.g.b.h.o(_cursor, "censored");
            int _cursorIndexOfCategoryIdLocal = y0.g.b.h.o(_cursor, "categoryId");
            int _cursorIndexOfGenresStrLocal = y0.g.b.h.o(_cursor, "genresStr");
            int _cursorIndexOfTimeLocal = y0.g.b.h.o(_cursor, "time");
            int _cursorIndexOfHdLocal = y0.g.b.h.o(_cursor, "hd");
            int _cursorIndexOfAgeLocal = y0.g.b.h.o(_cursor, "age");
            // Initial capacity equals the row count, so no resizing happens; with zero rows the
            // method returns an empty list.
            List<MovieItem> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so each moveToNext lands on the next row
            // until it returns false after the last.
            while (_cursor.moveToNext()) {
                // An isNull check precedes every numeric read, which keeps SQL NULL as a Java null
                // rather than a number.
                Long _tmpMovieId = _cursor.isNull(_cursorIndexOfMovieId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfMovieId));
                Long _tmpFavCategoryId = _cursor.isNull(_cursorIndexOfFavCategoryId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFavCategoryId));
                Long _tmpPortalUid = _cursor.isNull(_cursorIndexOfPortalUid) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPortalUid));
                Integer _tmp = _cursor.isNull(_cursorIndexOfIsRecentlyWatch) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRecentlyWatch));
                // The integer column maps to a Boolean: 0 is false, 1 or any other nonzero value
                // is true, and NULL stays null; isAddWatchList uses the same mapping.
                Boolean _tmpIsRecentlyWatch = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                Integer _tmp2 = _cursor.isNull(_cursorIndexOfIsAddWatchList) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsAddWatchList));
                Boolean _tmpIsAddWatchList = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                // String columns skip the isNull check and pass on whatever getString returns for
                // the row.
                String _tmpOName = _cursor.getString(_cursorIndexOfONameLocal);
                String _tmpYear = _cursor.getString(_cursorIndexOfYearLocal);
                String _tmpAdded = _cursor.getString(_cursorIndexOfAddedLocal);
                // isSeries, lock, fav, status, censored, time and hd are kept as nullable
                // Integers, not converted to Booleans.
                Integer _tmpIsSeries = _cursor.isNull(_cursorIndexOfIsSeriesLocal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsSeriesLocal));
                String _tmpPath = _cursor.getString(_cursorIndexOfPathLocal);
                Integer _tmpLock = _cursor.isNull(_cursorIndexOfLockLocal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLockLocal));
                Integer _tmpFav = _cursor.isNull(_cursorIndexOfFavLocal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFavLocal));
                String _tmpId = _cursor.getString(_cursorIndexOfIdLocal);
                String _tmpFname = _cursor.getString(_cursorIndexOfFnameLocal);
                String _tmpRatingImdb = _cursor.getString(_cursorIndexOfRatingImdbLocal);
                String _tmpDirector = _cursor.getString(_cursorIndexOfDirectorLocal);
                String _tmpActors = _cursor.getString(_cursorIndexOfActorsLocal);
                String _tmpCatGenreId1 = _cursor.getString(_cursorIndexOfCatGenreId1Local);
                String _tmpName = _cursor.getString(_cursorIndexOfNameLocal);
                String _tmpCmd = _cursor.getString(_cursorIndexOfCmdLocal);
                String _tmpScreenshotUri = _cursor.getString(_cursorIndexOfScreenshotUriLocal);
                Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatusLocal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatusLocal));
                String _tmpDescription = _cursor.getString(_cursorIndexOfDescriptionLocal);
                Integer _tmpCensored = _cursor.isNull(_cursorIndexOfCensoredLocal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCensoredLocal));
                String _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryIdLocal);
                String _tmpGenresStr = _cursor.getString(_cursorIndexOfGenresStrLocal);
                Integer _tmpTime = _cursor.isNull(_cursorIndexOfTimeLocal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTimeLocal));
                Integer _tmpHd = _cursor.isNull(_cursorIndexOfHdLocal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHdLocal));
                String _tmpAge = _cursor.getString(_cursorIndexOfAgeLocal);
                // The argument list must line up with the MovieItem constructor; runs of
                // same-typed parameters mean a misordering compiles and stores values in the wrong
                // fields.
                _result.add(new MovieItem(_tmpMovieId, _tmpFavCategoryId, _tmpPortalUid, _tmpIsRecentlyWatch, _tmpIsAddWatchList, _tmpOName, _tmpYear, _tmpAdded, _tmpIsSeries, _tmpPath, _tmpLock, _tmpFav, _tmpId, _tmpFname, _tmpRatingImdb, _tmpDirector, _tmpActors, _tmpCatGenreId1, _tmpName, _tmpCmd, _tmpScreenshotUri, _tmpStatus, _tmpDescription, _tmpCensored, _tmpCategoryId, _tmpGenresStr, _tmpTime, _tmpHd, _tmpAge));
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, on the normal return and on any
            // exception from the loop.
            _cursor.close();
            this.query.release();
        }
    }
}
