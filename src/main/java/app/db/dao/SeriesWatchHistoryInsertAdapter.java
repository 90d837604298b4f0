package app.db.dao;

import app.data.model.series.EpisodeSelection;

public class SeriesWatchHistoryInsertAdapter extends y0.u.i {
    public SeriesWatchHistoryInsertAdapter(SeriesWatchHistoryDao seriesWatchHistoryDao, y0.u.v __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `series_watch_history` (`uid`,`portalUid`,`seriesId`,`seasonId`,`episodeId`,`position`,`totalTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void e(y0.w.a.f.i statement, Object o) {
        EpisodeSelection value = (EpisodeSelection) o;
        Long _tmp = value.uid;
        if (_tmp == null) {
            statement.f.bindNull(1);
        } else {
            statement.f.bindLong(1, _tmp.longValue());
        }
        statement.f.bindLong(2, value.portalUid);
        statement.f.bindLong(3, value.seriesId);
        statement.f.bindLong(4, value.seasonId);
        statement.f.bindLong(5, value.episodeId);
        statement.f.bindLong(6, value.position);
        statement.f.bindLong(7, value.totalTime);
    }
}
