package app.db.dao;

import com.melvetia.mytv.api.model.series.SeriesItem;

/**
 * Binds one SeriesItem per row into fav_series. A row that clashes with a stored row is dropped by
 * INSERT OR IGNORE, and the stored row stays unchanged.
 */
public class FavSeriesInsertAdapter extends y0.u.i<SeriesItem> {

    /**
     * The DAO argument is not kept; only the database reaches super.
     */
    public FavSeriesInsertAdapter(SeriesFavoritesDao seriesFavoritesDao, y0.u.v database) {
        super(database);
    }

    /**
     * Positions 1 to 37 follow the column list in c() one for one. Adding, removing or reordering
     * a column means changing both together, or values land in the wrong column. Every null field
     * binds NULL, so each call sets all 37 positions.
     */
    @Override
    public void e(y0.w.a.f.i statement, SeriesItem seriesItem) {
        // The ids bind through longValue(); the later numeric fields bind through intValue()
        // widened to long.
        if (seriesItem.seriesId == null) {
            statement.f.bindNull(1);
        } else {
            statement.f.bindLong(1, seriesItem.seriesId.longValue());
        }
        if (seriesItem.favCategoryId == null) {
            statement.f.bindNull(2);
        } else {
            statement.f.bindLong(2, seriesItem.favCategoryId.longValue());
        }
        if (seriesItem.portalUid == null) {
            statement.f.bindNull(3);
        } else {
            statement.f.bindLong(3, seriesItem.portalUid.longValue());
        }
        // Three-way mapping: null stays NULL, true becomes 1 and false becomes 0, so an unset flag
        // stays distinct from false.
        Integer flag = seriesItem.isRecentlyWatch == null ? null : seriesItem.isRecentlyWatch ? 1 : 0;
        if (flag == null) {
            statement.f.bindNull(4);
        } else {
            statement.f.bindLong(4, (long) flag.intValue());
        }
        // Same null, 1 or 0 mapping as isRecentlyWatch; flag is reassigned, so nothing carries
        // over.
        flag = seriesItem.isAddWatchList == null ? null : seriesItem.isAddWatchList ? 1 : 0;
        if (flag == null) {
            statement.f.bindNull(5);
        } else {
            statement.f.bindLong(5, (long) flag.intValue());
        }
        if (seriesItem.oName == null) {
            statement.f.bindNull(6);
        } else {
            statement.f.bindString(6, seriesItem.oName);
        }
        if (seriesItem.year == null) {
            statement.f.bindNull(7);
        } else {
            statement.f.bindString(7, seriesItem.year);
        }
        if (seriesItem.added == null) {
            statement.f.bindNull(8);
        } else {
            statement.f.bindString(8, seriesItem.added);
        }
        if (seriesItem.isSeries == null) {
            statement.f.bindNull(9);
        } else {
            statement.f.bindLong(9, (long) seriesItem.isSeries.intValue());
        }
        if (seriesItem.pic == null) {
            statement.f.bindNull(10);
        } else {
            statement.f.bindString(10, seriesItem.pic);
        }
        if (seriesItem.accessed == null) {
            statement.f.bindNull(11);
        } else {
            statement.f.bindLong(11, (long) seriesItem.accessed.intValue());
        }
        // ratingCountImdb, like ratingImdb, year and added, binds as text, not as a number.
        if (seriesItem.ratingCountImdb == null) {
            statement.f.bindNull(12);
        } else {
            statement.f.bindString(12, seriesItem.ratingCountImdb);
        }
        if (seriesItem.path == null) {
            statement.f.bindNull(13);
        } else {
            statement.f.bindString(13, seriesItem.path);
        }
        if (seriesItem.lowQuality == null) {
            statement.f.bindNull(14);
        } else {
            statement.f.bindLong(14, (long) seriesItem.lowQuality.intValue());
        }
        if (seriesItem.lock == null) {
            statement.f.bindNull(15);
        } else {
            statement.f.bindLong(15, (long) seriesItem.lock.intValue());
        }
        if (seriesItem.fav == null) {
            statement.f.bindNull(16);
        } else {
            statement.f.bindLong(16, (long) seriesItem.fav.intValue());
        }
        if (seriesItem.id == null) {
            statement.f.bindNull(17);
        } else {
            statement.f.bindString(17, seriesItem.id);
        }
        if (seriesItem.fname == null) {
            statement.f.bindNull(18);
        } else {
            statement.f.bindString(18, seriesItem.fname);
        }
        if (seriesItem.ratingImdb == null) {
            statement.f.bindNull(19);
        } else {
            statement.f.bindString(19, seriesItem.ratingImdb);
        }
        if (seriesItem.director == null) {
            statement.f.bindNull(20);
        } else {
            statement.f.bindString(20, seriesItem.director);
        }
        if (seriesItem.actors == null) {
            statement.f.bindNull(21);
        } else {
            statement.f.bindString(21, seriesItem.actors);
        }
        if (seriesItem.catGenreId1 == null) {
            statement.f.bindNull(22);
        } else {
            statement.f.bindString(22, seriesItem.catGenreId1);
        }
        if (seriesItem.name == null) {
            statement.f.bindNull(23);
        } else {
            statement.f.bindString(23, seriesItem.name);
        }
        if (seriesItem.cmd == null) {
            statement.f.bindNull(24);
        } else {
            statement.f.bindString(24, seriesItem.cmd);
        }
        if (seriesItem.screenshotUri == null) {
            statement.f.bindNull(25);
        } else {
            statement.f.bindString(25, seriesItem.screenshotUri);
        }
        if (seriesItem.status == null) {
            statement.f.bindNull(26);
        } else {
            statement.f.bindLong(26, (long) seriesItem.status.intValue());
        }
        if (seriesItem.isMovie == null) {
            statement.f.bindNull(27);
        } else {
            statement.f.bindLong(27, (long) seriesItem.isMovie.intValue());
        }
        if (seriesItem.description == null) {
            statement.f.bindNull(28);
        } else {
            statement.f.bindString(28, seriesItem.description);
        }
        if (seriesItem.censored == null) {
            statement.f.bindNull(29);
        } else {
            statement.f.bindLong(29, (long) seriesItem.censored.intValue());
        }
        if (seriesItem.genreId == null) {
            statement.f.bindNull(30);
        } else {
            statement.f.bindLong(30, (long) seriesItem.genreId.intValue());
        }
        if (seriesItem.screenshots == null) {
            statement.f.bindNull(31);
        } else {
            statement.f.bindString(31, seriesItem.screenshots);
        }
        if (seriesItem.genreId1 == null) {
            statement.f.bindNull(32);
        } else {
            statement.f.bindLong(32, (long) seriesItem.genreId1.intValue());
        }
        if (seriesItem.categoryId == null) {
            statement.f.bindNull(33);
        } else {
            statement.f.bindString(33, seriesItem.categoryId);
        }
        if (seriesItem.genresStr == null) {
            statement.f.bindNull(34);
        } else {
            statement.f.bindString(34, seriesItem.genresStr);
        }
        if (seriesItem.time == null) {
            statement.f.bindNull(35);
        } else {
            statement.f.bindString(35, seriesItem.time);
        }
        if (seriesItem.hd == null) {
            statement.f.bindNull(36);
        } else {
            statement.f.bindLong(36, (long) seriesItem.hd.intValue());
        }
        if (seriesItem.age == null) {
            statement.f.bindNull(37);
        } else {
            statement.f.bindString(37, seriesItem.age);
        }
    }

    /**
     * Thirty-seven columns and thirty-seven placeholders; both counts must keep matching the binds
     * in e().
     */
    @Override
    public String c() {
        return "INSERT OR IGNORE INTO `fav_series` (`seriesId`,`favCategoryId`,`portalUid`,`isRecentlyWatch`,`isAddWatchList`,`oName`,`year`,`added`,`isSeries`,`pic`,`accessed`,`ratingCountImdb`,`path`,`lowQuality`,`lock`,`fav`,`id`,`fname`,`ratingImdb`,`director`,`actors`,`catGenreId1`,`name`,`cmd`,`screenshotUri`,`status`,`isMovie`,`description`,`censored`,`genreId`,`screenshots`,`genreId1`,`categoryId`,`genresStr`,`time`,`hd`,`age`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
