/*
 * Supplies SQL that sets seasonId for the series_history row matching a uid; bind seasonId first,
 * uid second.
 */
package app.db.dao;

public class SeriesHistorySeasonUpdateQuery extends y0.u.a0 {

    public SeriesHistorySeasonUpdateQuery(SeriesFavoritesDao seriesFavoritesDao, y0.u.v database) {
        super(database);
    }

    @Override
    public String c() {
        return "UPDATE series_history SET seasonId=? WHERE uid=?";
    }
}
