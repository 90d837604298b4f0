/*
 * Runs the held RoomSQLiteQuery on the SeriesCategoryDao's database and turns every result row
 * into a SeriesCategoryItem, returning an ArrayList in cursor order. Column indexes are resolved
 * by name once before the loop. Closing the cursor and releasing the query happen in finally, so
 * they run after success and after any exception.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class SeriesCategoryQuery implements Callable {

    // Участники класса
    public final SeriesCategoryDao dao;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() throws Exception {
        Cursor cursor = y0.u.g0.a.a(this.dao.database, this.statement, false, null);
        try {
            // y0.g.b.h.o is called once per column name and its int is reused as the index for
            // every row.
            int seriesCategoryIdIdx = y0.g.b.h.o(cursor, "seriesCategoryId");
            int portalUidIdx = y0.g.b.h.o(cursor, "portalUid");
            int aliasIdx = y0.g.b.h.o(cursor, "alias");
            int idIdx = y0.g.b.h.o(cursor, "id");
            int titleIdx = y0.g.b.h.o(cursor, "title");
            int censoredIdx = y0.g.b.h.o(cursor, "censored");
            // Presized from getCount(); an empty result returns an empty list, never null.
            ArrayList<SeriesCategoryItem> list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                // The two ids and censored are null-checked and mapped to null; alias, id and
                // title come straight from getString.
                Long seriesCategoryId = cursor.isNull(seriesCategoryIdIdx) ? null : cursor.getLong(seriesCategoryIdIdx);
                Long portalUid = cursor.isNull(portalUidIdx) ? null : cursor.getLong(portalUidIdx);
                String alias = cursor.getString(aliasIdx);
                String id = cursor.getString(idIdx);
                String title = cursor.getString(titleIdx);
                // Unlike GenreListQuery, censored stays an Integer here, so a NULL column reaches
                // the item as null instead of a number.
                Integer censored = cursor.isNull(censoredIdx) ? null : cursor.getInt(censoredIdx);

                list.add(new SeriesCategoryItem(seriesCategoryId, portalUid, alias, id, title, censored));
            }
            return list;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }

    // Конструктор
    public SeriesCategoryQuery(SeriesCategoryDao seriesCategoryDao, RoomSQLiteQuery statement) {
        this.statement = statement;
        this.dao = seriesCategoryDao;
    }
}
