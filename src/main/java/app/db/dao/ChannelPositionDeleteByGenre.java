/*
 * Provides SQL that removes every tv_channel_position row whose genreId equals the single bound
 * value; the DAO argument is not kept.
 */
package app.db.dao;

public class ChannelPositionDeleteByGenre extends y0.u.a0 {

    @Override
    public String c() {
        return "DELETE FROM tv_channel_position WHERE genreId=?";
    }

    // Конструктор
    public ChannelPositionDeleteByGenre(ChannelPositionDao channelPositionDao, y0.u.v database) {
        super(database);
    }
}
