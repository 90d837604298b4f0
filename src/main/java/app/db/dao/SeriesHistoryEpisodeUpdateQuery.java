/*
 * Supplies SQL setting episodeId on the series_history row with a given uid; bind episodeId first,
 * then uid.
 */
package app.db.dao;

public class SeriesHistoryEpisodeUpdateQuery extends y0.u.a0 {

    public SeriesHistoryEpisodeUpdateQuery(SeriesFavoritesDao seriesFavoritesDao, y0.u.v database) {
        super(database);
    }

    @Override
    public String c() {
        return "UPDATE series_history SET episodeId=? WHERE uid=?";
    }
}
