/*
 * Callable that runs a RoomSQLiteQuery against SeriesFavoritesDao's database and turns every
 * result row into a SeriesItem, returning them as a list in cursor order. It resolves column
 * positions by name once, then reads each row field by field, keeping SQL NULL as Java null for
 * the numeric and flag columns, and passes the values to the SeriesItem constructor. The cursor is
 * closed and the query released on every exit path.
 */
package app.db.dao;

import android.database.Cursor;

import com.melvetia.mytv.api.model.series.SeriesItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import y0.g.b.h;
import androidx.room.RoomSQLiteQuery;

public class SeriesQueryCallable implements Callable {
  public final SeriesFavoritesDao dao;

  public final RoomSQLiteQuery query;

  public SeriesQueryCallable(final SeriesFavoritesDao owner, final RoomSQLiteQuery query) {
    this.dao = owner;
    this.query = query;
  }

  @Override
  public Object call() throws Exception {
    // The cursor comes from y0.u.g0.a.a, given the DAO's database, the query, false and null; the
    // finally below closes it.
    final Cursor _cursor = y0.u.g0.a.a(this.dao.database, this.query, false, null);
    try {
      // Each column index is looked up by name through h.o once, before the loop, and reused for
      // every row; the 37 lookups match the 37 constructor arguments one to one.
      final int _cursorIndexOfSeriesId = h.o(_cursor, "seriesId");
      final int _cursorIndexOfFavCategoryId = h.o(_cursor, "favCategoryId");
      final int _cursorIndexOfPortalUid = h.o(_cursor, "portalUid");
      final int _cursorIndexOfIsRecentlyWatch = h.o(_cursor, "isRecentlyWatch");
      final int _cursorIndexOfIsAddWatchList = h.o(_cursor, "isAddWatchList");
      final int _cursorIndexOfOName = h.o(_cursor, "oName");
      final int _cursorIndexOfYear = h.o(_cursor, "year");
      final int _cursorIndexOfAdded = h.o(_cursor, "added");
      final int _cursorIndexOfIsSeries = h.o(_cursor, "isSeries");
      final int _cursorIndexOfPic = h.o(_cursor, "pic");
      final int _cursorIndexOfAccessed = h.o(_cursor, "accessed");
      final int _cursorIndexOfRatingCountImdb = h.o(_cursor, "ratingCountImdb");
      final int _cursorIndexOfPath = h.o(_cursor, "path");
      final int _cursorIndexOfLowQuality = h.o(_cursor, "lowQuality");
      final int _cursorIndexOfLock = h.o(_cursor, "lock");
      final int _cursorIndexOfFav = h.o(_cursor, "fav");
      final int _cursorIndexOfId = h.o(_cursor, "id");
      final int _cursorIndexOfFname = h.o(_cursor, "fname");
      final int _cursorIndexOfRatingImdb = h.o(_cursor, "ratingImdb");
      final int _cursorIndexOfDirector = h.o(_cursor, "director");
      final int _cursorIndexOfActors = h.o(_cursor, "actors");
      final int _cursorIndexOfCatGenreId1 = h.o(_cursor, "catGenreId1");
      final int _cursorIndexOfName = h.o(_cursor, "name");
      final int _cursorIndexOfCmd = h.o(_cursor, "cmd");
      final int _cursorIndexOfScreenshotUri = h.o(_cursor, "screenshotUri");
      final int _cursorIndexOfStatus = h.o(_cursor, "status");
      final int _cursorIndexOfIsMovie = h.o(_cursor, "isMovie");
      final int _cursorIndexOfDescription = h.o(_cursor, "description");
      final int _cursorIndexOfCensored = h.o(_cursor, "censored");
      final int _cursorIndexOfGenreId = h.o(_cursor, "genreId");
      final int _cursorIndexOfScreenshots = h.o(_cursor, "screenshots");
      final int _cursorIndexOfGenreId1 = h.o(_cursor, "genreId1");
      final int _cursorIndexOfCategoryId = h.o(_cursor, "categoryId");
      final int _cursorIndexOfGenresStr = h.o(_cursor, "genresStr");
      final int _cursorIndexOfTime = h.o(_cursor, "time");
      final int _cursorIndexOfHd = h.o(_cursor, "hd");
      final int _cursorIndexOfAge = h.o(_cursor, "age");
      // Sized to the row count so the list need not grow; a query with no rows returns an empty
      // list, never null.
      final List<SeriesItem> _result = new ArrayList<SeriesItem>(_cursor.getCount());
      // moveToNext starts before the first row and returns false past the last, so each row is
      // visited once, in cursor order.
      while(_cursor.moveToNext()) {
        final SeriesItem _item;
        // Numeric columns are checked with isNull before getLong or getInt, whose primitive
        // results cannot express NULL, so a NULL seriesId stays null instead of becoming a number.
        final Long _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        }
        final Long _tmpFavCategoryId;
        if (_cursor.isNull(_cursorIndexOfFavCategoryId)) {
          _tmpFavCategoryId = null;
        } else {
          _tmpFavCategoryId = _cursor.getLong(_cursorIndexOfFavCategoryId);
        }
        final Long _tmpPortalUid;
        if (_cursor.isNull(_cursorIndexOfPortalUid)) {
          _tmpPortalUid = null;
        } else {
          _tmpPortalUid = _cursor.getLong(_cursorIndexOfPortalUid);
        }
        // Flag columns go through an Integer first: NULL stays null, 0 becomes false and any other
        // value becomes true, so a stored 2 reads as true.
        final Boolean _tmpIsRecentlyWatch;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRecentlyWatch)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRecentlyWatch);
        }
        if (_tmp == null) {
          _tmpIsRecentlyWatch = null;
        } else {
          _tmpIsRecentlyWatch = _tmp != 0;
        }
        // Same three-way decoding as isRecentlyWatch.
        final Boolean _tmpIsAddWatchList;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAddWatchList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAddWatchList);
        }
        if (_tmp_1 == null) {
          _tmpIsAddWatchList = null;
        } else {
          _tmpIsAddWatchList = _tmp_1 != 0;
        }
        // Text columns are read straight through getString, with no isNull check.
        final String _tmpOName = _cursor.getString(_cursorIndexOfOName);
        final String _tmpYear = _cursor.getString(_cursorIndexOfYear);
        final String _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        // isSeries, like the other integer columns below, stays an Integer and is not turned into
        // a Boolean the way the two flags above are.
        final Integer _tmpIsSeries;
        if (_cursor.isNull(_cursorIndexOfIsSeries)) {
          _tmpIsSeries = null;
        } else {
          _tmpIsSeries = _cursor.getInt(_cursorIndexOfIsSeries);
        }
        final String _tmpPic = _cursor.getString(_cursorIndexOfPic);
        final Integer _tmpAccessed;
        if (_cursor.isNull(_cursorIndexOfAccessed)) {
          _tmpAccessed = null;
        } else {
          _tmpAccessed = _cursor.getInt(_cursorIndexOfAccessed);
        }
        final String _tmpRatingCountImdb = _cursor.getString(_cursorIndexOfRatingCountImdb);
        final String _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final Integer _tmpLowQuality;
        if (_cursor.isNull(_cursorIndexOfLowQuality)) {
          _tmpLowQuality = null;
        } else {
          _tmpLowQuality = _cursor.getInt(_cursorIndexOfLowQuality);
        }
        final Integer _tmpLock;
        if (_cursor.isNull(_cursorIndexOfLock)) {
          _tmpLock = null;
        } else {
          _tmpLock = _cursor.getInt(_cursorIndexOfLock);
        }
        final Integer _tmpFav;
        if (_cursor.isNull(_cursorIndexOfFav)) {
          _tmpFav = null;
        } else {
          _tmpFav = _cursor.getInt(_cursorIndexOfFav);
        }
        // id and categoryId are read as text, while seriesId, genreId and genreId1 are numeric;
        // each read's type has to fit the SeriesItem constructor parameter at that position.
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpFname = _cursor.getString(_cursorIndexOfFname);
        final String _tmpRatingImdb = _cursor.getString(_cursorIndexOfRatingImdb);
        final String _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        final String _tmpActors = _cursor.getString(_cursorIndexOfActors);
        final String _tmpCatGenreId1 = _cursor.getString(_cursorIndexOfCatGenreId1);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
        final String _tmpScreenshotUri = _cursor.getString(_cursorIndexOfScreenshotUri);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Integer _tmpIsMovie;
        if (_cursor.isNull(_cursorIndexOfIsMovie)) {
          _tmpIsMovie = null;
        } else {
          _tmpIsMovie = _cursor.getInt(_cursorIndexOfIsMovie);
        }
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpCensored;
        if (_cursor.isNull(_cursorIndexOfCensored)) {
          _tmpCensored = null;
        } else {
          _tmpCensored = _cursor.getInt(_cursorIndexOfCensored);
        }
        final Integer _tmpGenreId;
        if (_cursor.isNull(_cursorIndexOfGenreId)) {
          _tmpGenreId = null;
        } else {
          _tmpGenreId = _cursor.getInt(_cursorIndexOfGenreId);
        }
        final String _tmpScreenshots = _cursor.getString(_cursorIndexOfScreenshots);
        final Integer _tmpGenreId1;
        if (_cursor.isNull(_cursorIndexOfGenreId1)) {
          _tmpGenreId1 = null;
        } else {
          _tmpGenreId1 = _cursor.getInt(_cursorIndexOfGenreId1);
        }
        final String _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpGenresStr = _cursor.getString(_cursorIndexOfGenresStr);
        final String _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final Integer _tmpHd;
        if (_cursor.isNull(_cursorIndexOfHd)) {
          _tmpHd = null;
        } else {
          _tmpHd = _cursor.getInt(_cursorIndexOfHd);
        }
        final String _tmpAge = _cursor.getString(_cursorIndexOfAge);
        // Arguments are positional and follow the order of the index lookups, so adding or moving
        // a column means updating its lookup, its read and this argument position together.
        _item = new SeriesItem(_tmpSeriesId, _tmpFavCategoryId, _tmpPortalUid, _tmpIsRecentlyWatch, _tmpIsAddWatchList, _tmpOName, _tmpYear, _tmpAdded, _tmpIsSeries, _tmpPic, _tmpAccessed, _tmpRatingCountImdb, _tmpPath, _tmpLowQuality, _tmpLock, _tmpFav, _tmpId, _tmpFname, _tmpRatingImdb, _tmpDirector, _tmpActors, _tmpCatGenreId1, _tmpName, _tmpCmd, _tmpScreenshotUri, _tmpStatus, _tmpIsMovie, _tmpDescription, _tmpCensored, _tmpGenreId, _tmpScreenshots, _tmpGenreId1, _tmpCategoryId, _tmpGenresStr, _tmpTime, _tmpHd, _tmpAge);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including an exception thrown while mapping a row; the cursor is
      // closed first, then the query is released.
      _cursor.close();
      this.query.release();
    }
  }
}
