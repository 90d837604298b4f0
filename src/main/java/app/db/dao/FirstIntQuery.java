package app.db.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class FirstIntQuery implements Callable {
    public final PortalDao_Impl dao;
    public final y0.u.y query;

    public FirstIntQuery(PortalDao_Impl dao, y0.u.y query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        Cursor _cursor = y0.u.g0.a.a(this.dao.__db, this.query, false, null);
        Integer num = null;
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                num = Integer.valueOf(_cursor.getInt(0));
            }
            return num;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.x();
    }
}
