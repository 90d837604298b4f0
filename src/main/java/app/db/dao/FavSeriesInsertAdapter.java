/*
 * Binds every field of a SeriesItem into the fav_series insert statement supplied by c(), one
 * placeholder per column. Because the SQL uses INSERT OR IGNORE, a row that violates a constraint
 * of fav_series is skipped instead of raising an error, so a duplicate key leaves the stored row
 * unchanged. e() writes indices 1 to 37 in the same order as the column list in c(). Every field
 * goes through the same null check and binds SQL NULL when absent.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.melvetia.mytv.api.model.series.SeriesItem;

public class FavSeriesInsertAdapter extends y0.u.i<SeriesItem> {

    public FavSeriesInsertAdapter(SeriesFavoritesDao seriesFavoritesDao, y0.u.v database) {
        super(database);
    }

    @Override
    public void e(SupportSQLiteStatement statement, SeriesItem seriesItem) {
        // seriesId, favCategoryId and portalUid are read with longValue() and stored as 64-bit
        // integers; a portalUid of 12 binds 12 at index 3.
        if (seriesItem.seriesId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, seriesItem.seriesId.longValue());
        }
        if (seriesItem.favCategoryId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, seriesItem.favCategoryId.longValue());
        }
        if (seriesItem.portalUid == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, seriesItem.portalUid.longValue());
        }
        // Boolean fields map three ways, null to NULL, true to 1 and false to 0, because SQLite
        // has no boolean type; isRecentlyWatch = false puts 0 at index 4.
        Integer flag = seriesItem.isRecentlyWatch == null ? null : seriesItem.isRecentlyWatch ? 1 : 0;
        if (flag == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, (long) flag.intValue());
        }
        // The same mapping for isAddWatchList at index 5, reusing the flag local with a fresh
        // value.
        flag = seriesItem.isAddWatchList == null ? null : seriesItem.isAddWatchList ? 1 : 0;
        if (flag == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, (long) flag.intValue());
        }
        // Text fields such as oName, year and added bind as strings, so year keeps whatever form
        // the item holds instead of being parsed as a number.
        if (seriesItem.oName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, seriesItem.oName);
        }
        if (seriesItem.year == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, seriesItem.year);
        }
        if (seriesItem.added == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, seriesItem.added);
        }
        // Integer-valued fields such as isSeries are widened from intValue() to long; an isSeries
        // of 1 binds 1 at index 9.
        if (seriesItem.isSeries == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, (long) seriesItem.isSeries.intValue());
        }
        if (seriesItem.pic == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, seriesItem.pic);
        }
        if (seriesItem.accessed == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, (long) seriesItem.accessed.intValue());
        }
        if (seriesItem.ratingCountImdb == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, seriesItem.ratingCountImdb);
        }
        if (seriesItem.path == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, seriesItem.path);
        }
        if (seriesItem.lowQuality == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, (long) seriesItem.lowQuality.intValue());
        }
        if (seriesItem.lock == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, (long) seriesItem.lock.intValue());
        }
        if (seriesItem.fav == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, (long) seriesItem.fav.intValue());
        }
        // id is a string at index 17, separate from the numeric seriesId at index 1; the row
        // stores both.
        if (seriesItem.id == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, seriesItem.id);
        }
        if (seriesItem.fname == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, seriesItem.fname);
        }
        if (seriesItem.ratingImdb == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, seriesItem.ratingImdb);
        }
        if (seriesItem.director == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, seriesItem.director);
        }
        if (seriesItem.actors == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, seriesItem.actors);
        }
        if (seriesItem.catGenreId1 == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, seriesItem.catGenreId1);
        }
        if (seriesItem.name == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, seriesItem.name);
        }
        if (seriesItem.cmd == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, seriesItem.cmd);
        }
        if (seriesItem.screenshotUri == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, seriesItem.screenshotUri);
        }
        if (seriesItem.status == null) {
            statement.bindNull(26);
        } else {
            statement.bindLong(26, (long) seriesItem.status.intValue());
        }
        if (seriesItem.isMovie == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong(27, (long) seriesItem.isMovie.intValue());
        }
        if (seriesItem.description == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, seriesItem.description);
        }
        if (seriesItem.censored == null) {
            statement.bindNull(29);
        } else {
            statement.bindLong(29, (long) seriesItem.censored.intValue());
        }
        // genreId and genreId1 bind as integers, while catGenreId1 at index 22 and categoryId at
        // index 33 bind as strings, so these similarly named columns hold different value types.
        if (seriesItem.genreId == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong(30, (long) seriesItem.genreId.intValue());
        }
        if (seriesItem.screenshots == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, seriesItem.screenshots);
        }
        if (seriesItem.genreId1 == null) {
            statement.bindNull(32);
        } else {
            statement.bindLong(32, (long) seriesItem.genreId1.intValue());
        }
        if (seriesItem.categoryId == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, seriesItem.categoryId);
        }
        if (seriesItem.genresStr == null) {
            statement.bindNull(34);
        } else {
            statement.bindString(34, seriesItem.genresStr);
        }
        if (seriesItem.time == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, seriesItem.time);
        }
        if (seriesItem.hd == null) {
            statement.bindNull(36);
        } else {
            statement.bindLong(36, (long) seriesItem.hd.intValue());
        }
        // age is the last column, index 37; a column appended to the list in c() would continue at
        // 38.
        if (seriesItem.age == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, seriesItem.age);
        }
    }

    @Override
    public String c() {
        return "INSERT OR IGNORE INTO `fav_series` (`seriesId`,`favCategoryId`,`portalUid`,`isRecentlyWatch`,`isAddWatchList`,`oName`,`year`,`added`,`isSeries`,`pic`,`accessed`,`ratingCountImdb`,`path`,`lowQuality`,`lock`,`fav`,`id`,`fname`,`ratingImdb`,`director`,`actors`,`catGenreId1`,`name`,`cmd`,`screenshotUri`,`status`,`isMovie`,`description`,`censored`,`genreId`,`screenshots`,`genreId1`,`categoryId`,`genresStr`,`time`,`hd`,`age`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
