/*
 * Provides SQL that removes tv_channel_position rows matching both a portalUid and a genreId,
 * bound in that order at indexes 1 and 2; the DAO argument is unused.
 */
package app.db.dao;

public class ChannelPositionDeleteByPortalGenre extends y0.u.a0 {

    @Override
    public String c() {
        return "DELETE FROM tv_channel_position WHERE portalUid=? AND genreId=?";
    }

    // Конструктор
    public ChannelPositionDeleteByPortalGenre(ChannelPositionDao channelPositionDao, y0.u.v database) {
        super(database);
    }
}
