package y0.u;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Forwarding class: the shrunk name of androidx.room.InvalidationTracker, constructed by StalkerDatabase_Impl. */
public class q extends InvalidationTracker {
    public q(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
