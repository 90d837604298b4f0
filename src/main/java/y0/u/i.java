package y0.u;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.List;

/**
 * Forwarding class: the shrunk name of androidx.room.EntityInsertionAdapter. e(stmt, value) = bind,
 * c() = createQuery (a subclass overrides either name; each forwards to the other), f insert,
 * g insertAndReturnId, h insertAndReturnIdsList.
 */
public abstract class i<T> extends EntityInsertionAdapter<T> {
    public i(RoomDatabase database) {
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

    public void f(T value) {
        insert(value);
    }

    public long g(T value) {
        return insertAndReturnId(value);
    }

    public List<Long> h(Collection<? extends T> values) {
        return insertAndReturnIdsList(values);
    }
}
