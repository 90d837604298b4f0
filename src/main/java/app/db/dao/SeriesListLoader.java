/*
 * Converts every row of a series query into a SeriesItem and returns them in cursor order.
 * Positions for all 37 columns are looked up once. Each row is then read into boxed values:
 * integer and id columns keep SQL NULL as null, two flag columns become nullable Booleans, and
 * text columns are read as strings. Cursor closing and query release sit in finally, so both
 * happen on success and on any exception.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.melvetia.mytv.api.model.series.SeriesItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SeriesListLoader implements Callable<List<SeriesItem>> {
    public final SeriesFavoritesDao dao;
    public final RoomSQLiteQuery query;

    @Override // java.util.concurrent.Callable
    public List<SeriesItem> call() throws Exception {
        Cursor cursor = y0.u.g0.a.a(this.dao.database, this.query, false, null);
        try {
            // Each of these positions is computed once and reused for every row.
            int seriesIdIndex = y0.g.b.h.o(cursor, "seriesId");
            int favCategoryIdIndex = y0.g.b.h.o(cursor, "favCategoryId");
            int portalUidIndex = y0.g.b.h.o(cursor, "portalUid");
            int isRecentlyWatchIndex = y0.g.b.h.o(cursor, "isRecentlyWatch");
            int isAddWatchListIndex = y0.g.b.h.o(cursor, "isAddWatchList");
            int oNameIndex = y0.g.b.h.o(cursor, "oName");
            int yearIndex = y0.g.b.h.o(cursor, "year");
            int addedIndex = y0.g.b.h.o(cursor, "added");
            int isSeriesIndex = y0.g.b.h.o(cursor, "isSeries");
            int picIndex = y0.g.b.h.o(cursor, "pic");
            int accessedIndex = y0.g.b.h.o(cursor, "accessed");
            int ratingCountImdbIndex = y0.g.b.h.o(cursor, "ratingCountImdb");
            int pathIndex = y0.g.b.h.o(cursor, "path");
            int lowQualityIndex = y0.g.b.h.o(cursor, "lowQuality");
            int lockIndex = y0.g.b.h.o(cursor, "lock");
            int favIndex = y0.g.b.h.o(cursor, "fav");
            int idIndex = y0.g.b.h.o(cursor, "id");
            int fnameIndex = y0.g.b.h.o(cursor, "fname");
            int ratingImdbIndex = y0.g.b.h.o(cursor, "ratingImdb");
            int directorIndex = y0.g.b.h.o(cursor, "director");
            int actorsIndex = y0.g.b.h.o(cursor, "actors");
            int catGenreId1Index = y0.g.b.h.o(cursor, "catGenreId1");
            int nameIndex = y0.g.b.h.o(cursor, "name");
            int cmdIndex = y0.g.b.h.o(cursor, "cmd");
            int screenshotUriIndex = y0.g.b.h.o(cursor, "screenshotUri");
            int statusIndex = y0.g.b.h.o(cursor, "status");
            int isMovieIndex = y0.g.b.h.o(cursor, "isMovie");
            int descriptionIndex = y0.g.b.h.o(cursor, "description");
            int censoredIndex = y0.g.b.h.o(cursor, "censored");
            int genreIdIndex = y0.g.b.h.o(cursor, "genreId");
            int screenshotsIndex = y0.g.b.h.o(cursor, "screenshots");
            int genreId1Index = y0.g.b.h.o(cursor, "genreId1");
            int categoryIdIndex = y0.g.b.h.o(cursor, "categoryId");
            int genresStrIndex = y0.g.b.h.o(cursor, "genresStr");
            int timeIndex = y0.g.b.h.o(cursor, "time");
            int hdIndex = y0.g.b.h.o(cursor, "hd");
            int ageIndex = y0.g.b.h.o(cursor, "age");
            // Sized to getCount, so 25 rows fill the list without regrowth; with no rows the empty
            // list is returned, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Each pass reads one row; the loop ends when moveToNext returns false after the last
            // row.
            while (cursor.moveToNext()) {
                // The three Long columns use isNull first, so a missing id stays null instead of
                // being read as a number; a seriesId of 501 becomes Long 501.
                Long seriesId = cursor.isNull(seriesIdIndex) ? null : Long.valueOf(cursor.getLong(seriesIdIndex));
                Long favCategoryId = cursor.isNull(favCategoryIdIndex) ? null : Long.valueOf(cursor.getLong(favCategoryIdIndex));
                Long portalUid = cursor.isNull(portalUidIndex) ? null : Long.valueOf(cursor.getLong(portalUidIndex));
                Integer recentlyWatchValue = cursor.isNull(isRecentlyWatchIndex) ? null : Integer.valueOf(cursor.getInt(isRecentlyWatchIndex));
                // 0 maps to false, 1 or any other non-zero value maps to true, and NULL maps to
                // null.
                Boolean isRecentlyWatch = recentlyWatchValue == null ? null : Boolean.valueOf(recentlyWatchValue.intValue() != 0);
                Integer addWatchListValue = cursor.isNull(isAddWatchListIndex) ? null : Integer.valueOf(cursor.getInt(isAddWatchListIndex));
                // The watch-list flag follows the same rule: a stored 0 gives false, 1 gives true
                // and NULL gives null.
                Boolean isAddWatchList = addWatchListValue == null ? null : Boolean.valueOf(addWatchListValue.intValue() != 0);
                // year and added are read as strings, not numbers, so any value stored there is
                // passed on as text.
                String oName = cursor.getString(oNameIndex);
                String year = cursor.getString(yearIndex);
                String added = cursor.getString(addedIndex);
                // isSeries stays a nullable Integer rather than being turned into a Boolean like
                // the two flags above.
                Integer isSeries = cursor.isNull(isSeriesIndex) ? null : Integer.valueOf(cursor.getInt(isSeriesIndex));
                String pic = cursor.getString(picIndex);
                Integer accessed = cursor.isNull(accessedIndex) ? null : Integer.valueOf(cursor.getInt(accessedIndex));
                String ratingCountImdb = cursor.getString(ratingCountImdbIndex);
                String path = cursor.getString(pathIndex);
                Integer lowQuality = cursor.isNull(lowQualityIndex) ? null : Integer.valueOf(cursor.getInt(lowQualityIndex));
                Integer lock = cursor.isNull(lockIndex) ? null : Integer.valueOf(cursor.getInt(lockIndex));
                Integer fav = cursor.isNull(favIndex) ? null : Integer.valueOf(cursor.getInt(favIndex));
                String id = cursor.getString(idIndex);
                String fname = cursor.getString(fnameIndex);
                String ratingImdb = cursor.getString(ratingImdbIndex);
                String director = cursor.getString(directorIndex);
                String actors = cursor.getString(actorsIndex);
                String catGenreId1 = cursor.getString(catGenreId1Index);
                String name = cursor.getString(nameIndex);
                String cmd = cursor.getString(cmdIndex);
                String screenshotUri = cursor.getString(screenshotUriIndex);
                // status, isMovie and censored are nullable Integers here, whereas the channel
                // loaders read censored as a string.
                Integer status = cursor.isNull(statusIndex) ? null : Integer.valueOf(cursor.getInt(statusIndex));
                Integer isMovie = cursor.isNull(isMovieIndex) ? null : Integer.valueOf(cursor.getInt(isMovieIndex));
                String description = cursor.getString(descriptionIndex);
                Integer censored = cursor.isNull(censoredIndex) ? null : Integer.valueOf(cursor.getInt(censoredIndex));
                // genreId and genreId1 are Integers, while catGenreId1 and categoryId are read as
                // strings, so each must match the SeriesItem parameter in the same position.
                Integer genreId = cursor.isNull(genreIdIndex) ? null : Integer.valueOf(cursor.getInt(genreIdIndex));
                String screenshots = cursor.getString(screenshotsIndex);
                Integer genreId1 = cursor.isNull(genreId1Index) ? null : Integer.valueOf(cursor.getInt(genreId1Index));
                String categoryId = cursor.getString(categoryIdIndex);
                String genresStr = cursor.getString(genresStrIndex);
                String time = cursor.getString(timeIndex);
                // hd here is an Integer with an isNull check, so a NULL hd gives null and a stored
                // 1 gives Integer 1.
                Integer hd = cursor.isNull(hdIndex) ? null : Integer.valueOf(cursor.getInt(hdIndex));
                String age = cursor.getString(ageIndex);
                // All 37 values are passed by position, so their order must track the SeriesItem
                // constructor; neighbours of the same type, such as ratingImdb and director, would
                // swap without a compile error.
                arrayList.add(new SeriesItem(seriesId, favCategoryId, portalUid, isRecentlyWatch, isAddWatchList, oName, year, added, isSeries, pic, accessed, ratingCountImdb, path, lowQuality, lock, fav, id, fname, ratingImdb, director, actors, catGenreId1, name, cmd, screenshotUri, status, isMovie, description, censored, genreId, screenshots, genreId1, categoryId, genresStr, time, hd, age));
            }
            // The rows appear in the list in the order the cursor returned them.
            return arrayList;
        } finally {
            // Runs after the list is returned or after any exception, closing the cursor and then
            // releasing the query.
            cursor.close();
            this.query.release();
        }
    }

    public SeriesListLoader(SeriesFavoritesDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
