/*
 * Runs the held RoomSQLiteQuery against the GenreDao's database and maps each result row into a
 * GenreItem, returning them all as a list in cursor order. Column positions are looked up by name
 * once, then every row is read by those indexes. The cursor is closed and the query released in
 * finally, whether mapping succeeds or throws.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.melvetia.mytv.api.model.genre.GenreItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class GenreListQuery implements Callable {

    // Участники класса
    public final GenreDao dao;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() throws Exception {

        // 1. Выполняем запрос
        Cursor cursor = y0.u.g0.a.a(this.dao.database, this.statement, false, null);

        try {
            // 2. Получаем индексы колонок
            int colTvGenreId = y0.g.b.h.o(cursor, "tvGenreId");
            int colPortalUid = y0.g.b.h.o(cursor, "portalUid");
            int colAlias = y0.g.b.h.o(cursor, "alias");
            int colId = y0.g.b.h.o(cursor, "id");
            int colTitle = y0.g.b.h.o(cursor, "title");
            int colActiveSub = y0.g.b.h.o(cursor, "activeSub");
            int colCensored = y0.g.b.h.o(cursor, "censored");
            int colNumber = y0.g.b.h.o(cursor, "number");

            // Sizing by getCount() means 12 rows fill the list without growth; zero rows return an
            // empty list rather than null.
            List<GenreItem> resultList = new ArrayList<>(cursor.getCount());

            // 3. Проходим по курсору вручную
            while (cursor.moveToNext()) {
                // Only the two id columns are null-checked; a NULL in either becomes a null Long
                // instead of a number.
                Long tvGenreId = cursor.isNull(colTvGenreId) ? null : cursor.getLong(colTvGenreId);
                Long portalUid = cursor.isNull(colPortalUid) ? null : cursor.getLong(colPortalUid);
                String alias = cursor.getString(colAlias);
                String id = cursor.getString(colId);
                String title = cursor.getString(colTitle);

                // activeSub хранится как int (0 = false)
                boolean activeSub = cursor.getInt(colActiveSub) != 0;

                // censored and number are read as plain ints with no null check, unlike the ids.
                int censored = cursor.getInt(colCensored);
                int number = cursor.getInt(colNumber);

                // 4. Создаем объект
                GenreItem item = new GenreItem(
                        tvGenreId,
                        portalUid,
                        alias,
                        id,
                        title,
                        activeSub,
                        censored,
                        number
                );

                // Rows are added as the cursor yields them, so the list keeps whatever order the
                // query imposes.
                resultList.add(item);
            }
            return resultList;
        } finally {
            // 5. Закрываем курсор и освобождаем запрос
            cursor.close();
            // release follows close, and both sit in finally so an exception while mapping a row
            // still frees them.
            this.statement.release();
        }
    }

    // Конструктор
    public GenreListQuery(GenreDao genreDao, RoomSQLiteQuery statement) {
        this.statement = statement;
        this.dao = genreDao;
    }
}
