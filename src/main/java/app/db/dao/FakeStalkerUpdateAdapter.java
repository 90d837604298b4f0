/*
 * Binds a FakeStalker into an UPDATE OR REPLACE on fake_Stalker whose four placeholders are uid,
 * mac, isConnect and the WHERE uid, so a matched row keeps its uid and takes the new mac and
 * connection flag. Parameter indexes 1 to 4 follow the placeholder order in c().
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.model.FakeStalker;

public class FakeStalkerUpdateAdapter extends y0.u.h {

    @Override
    public void e(SupportSQLiteStatement statement, Object value) {
        FakeStalker fakeStalker = (FakeStalker) value;

        // uid (Long)
        Long uid = fakeStalker.uid;
        // A null uid binds NULL both here and at index 4; in SQL the test uid = NULL is never
        // true, so such an entity updates no row.
        if (uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, uid);
        }

        // mac (String)
        String mac = fakeStalker.mac;
        if (mac == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, mac);
        }

        // isConnect (boolean)
        boolean isConnect = fakeStalker.connected;
        // SQLite has no boolean column type, so connected is stored as 1 for true and 0 for false.
        statement.bindLong(3, isConnect ? 1L : 0L);

        // WHERE uid (Long)
        Long where_uid = fakeStalker.uid;
        if (where_uid == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, where_uid);
        }
    }

    @Override
    public String c() {
        return "UPDATE OR REPLACE `fake_Stalker` SET `uid` = ?,`mac` = ?,`isConnect` = ? WHERE `uid` = ?";
    }

    // Конструктор
    public FakeStalkerUpdateAdapter(PortalDao portalDao, y0.u.v database) {
        super(database);
    }
}
