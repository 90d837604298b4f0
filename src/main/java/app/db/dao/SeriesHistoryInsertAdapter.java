/*
 * Binds an EpisodeSelection into an INSERT OR REPLACE on series_history, filling uid, portalUid,
 * seriesId, seasonId and episodeId at indexes 1 to 5 in the order the SQL lists them. With OR
 * REPLACE, a row that conflicts on a unique key is replaced instead of failing the insert.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.model.series.EpisodeSelection;

public class SeriesHistoryInsertAdapter extends y0.u.i {

    @Override
    public void e(SupportSQLiteStatement stmt, Object value) {
        EpisodeSelection entity = (EpisodeSelection) value;

        // A null uid binds NULL; otherwise its long value is bound.
        if (entity.uid != null) {
            stmt.bindLong(1, entity.uid.longValue());
        } else {
            stmt.bindNull(1);
        }
        stmt.bindLong(2, entity.portalUid);
        stmt.bindLong(3, entity.seriesId);
        stmt.bindLong(4, entity.seasonId);
        stmt.bindLong(5, entity.episodeId);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `series_history` (`uid`,`portalUid`,`seriesId`,`seasonId`,`episodeId`) VALUES (?,?,?,?,?)";
    }

    // Конструктор
    public SeriesHistoryInsertAdapter(SeriesFavoritesDao seriesFavoritesDao, y0.u.v database) {
        super(database);
    }
}
