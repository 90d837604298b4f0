package y0.u;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Forwarding class: the shrunk name of androidx.room.EntityDeletionOrUpdateAdapter. e(stmt, value)
 * = bind, c() = createQuery (a subclass overrides either name; each forwards to the other),
 * f = handle.
 */
public abstract class h<T> extends EntityDeletionOrUpdateAdapter<T> {
    public h(RoomDatabase database) {
        super(database);
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T value) {
        e(statement, value);
    }

    public void e(SupportSQLiteStatement statement, T value) {
        bind(statement, value);
    }

    @Override
    protected String createQuery() {
        return c();
    }

    public String c() {
        return createQuery();
    }

    public int f(T value) {
        return handle(value);
    }
}
