package y0.u;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

/**
 * Forwarding class: the shrunk name of androidx.room.RoomDatabase, the supertype of StalkerDatabase.
 * e(config) = createOpenHelper, d() = createInvalidationTracker, c() beginTransaction,
 * k() setTransactionSuccessful, f() endTransaction, h(db) internalInitInvalidationTracker,
 * field h = mCallbacks (the same list, set when Room initialises the database).
 */
public abstract class v extends RoomDatabase {
    public List<? extends RoomDatabase.Callback> h;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        h = mCallbacks;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(config);
    }

    public abstract SupportSQLiteOpenHelper e(DatabaseConfiguration config);

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    public abstract q d();

    public void c() {
        beginTransaction();
    }

    public void k() {
        setTransactionSuccessful();
    }

    public void f() {
        endTransaction();
    }

    public void h(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
