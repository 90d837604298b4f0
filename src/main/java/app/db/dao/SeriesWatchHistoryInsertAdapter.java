/*
 * Supplies the insert-or-replace SQL for series_watch_history and binds one EpisodeItem's seven
 * values to its placeholders.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.model.series.EpisodeItem;

public class SeriesWatchHistoryInsertAdapter extends y0.u.i {
    public SeriesWatchHistoryInsertAdapter(SeriesHistoryDao seriesWatchHistoryDao, y0.u.v __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `series_watch_history` (`uid`,`portalUid`,`seriesId`,`seasonId`,`episodeId`,`position`,`totalTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void e(SupportSQLiteStatement statement, Object o) {
        EpisodeItem value = (EpisodeItem) o;
        Long _tmp = value.uid;
        // A null uid is bound as SQL NULL; any other value is bound as its long.
        if (_tmp == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, _tmp.longValue());
        }
        // Positions 2 to 7 follow the column list returned by c exactly, so reordering either side
        // would store values in the wrong columns.
        statement.bindLong(2, value.portalUid);
        statement.bindLong(3, value.seriesId);
        statement.bindLong(4, value.seasonId);
        statement.bindLong(5, value.episodeId);
        statement.bindLong(6, value.position);
        statement.bindLong(7, value.totalTime);
    }
}
