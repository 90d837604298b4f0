package y0.u;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Forwarding class: the shrunk name of androidx.room.SharedSQLiteStatement. c() = createQuery (a
 * subclass overrides either name; each forwards to the other), a() = acquire.
 */
public abstract class a0 extends SharedSQLiteStatement {
    public a0(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return c();
    }

    public String c() {
        return createQuery();
    }

    public SupportSQLiteStatement a() {
        return acquire();
    }
}
