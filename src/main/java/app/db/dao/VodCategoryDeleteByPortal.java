/*
 * Provides SQL deleting every vod_category row whose portalUid equals the one bound value;
 * ChannelPositionDeleteTask binds it through MovieCategoryDao.
 */
package app.db.dao;

public class VodCategoryDeleteByPortal extends y0.u.a0 {

    @Override
    public String c() {
        return "DELETE FROM vod_category WHERE portalUid=?";
    }

    // Конструктор
    public VodCategoryDeleteByPortal(MovieCategoryDao movieCategoryDao, y0.u.v database) {
        super(database);
    }
}
