/*
 * Provides SQL that sets is_active to 0 on every portal row whose uid differs from the bound one;
 * binding 3 leaves portal 3 as it was.
 */
package app.db.dao;

public class PortalDeactivate extends y0.u.a0 {

    @Override
    public String c() {
        return "UPDATE portal SET is_active=0 WHERE uid<>?";
    }

    // Конструктор
    public PortalDeactivate(PortalDao portalDao, y0.u.v database) {
        super(database);
    }
}
