package y0.u;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Forwarding class: the shrunk name of androidx.room.RoomOpenHelper, constructed by StalkerDatabase_Impl.
 * The nested a is RoomOpenHelper.Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen,
 * e onPreMigrate, f onPostMigrate, g onValidateSchema.
 */
public class w extends RoomOpenHelper {
    public w(DatabaseConfiguration configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(SupportSQLiteDatabase db);

        public abstract void b(SupportSQLiteDatabase db);

        public abstract void c(SupportSQLiteDatabase db);

        public abstract void d(SupportSQLiteDatabase db);

        public abstract void e(SupportSQLiteDatabase db);

        public abstract void f(SupportSQLiteDatabase db);

        public abstract x g(SupportSQLiteDatabase db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(db);
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            b(db);
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c(db);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            d(db);
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            e(db);
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            f(db);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(db);
        }
    }
}
