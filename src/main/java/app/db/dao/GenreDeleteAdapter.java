package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvetia.mytv.api.model.genre.GenreItem;

/** GenreDao's deleteAdapter: deletes one row of tv_genre by its primary key tvGenreId. */
public class GenreDeleteAdapter extends y0.u.h<GenreItem> {
    public GenreDeleteAdapter(GenreDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, GenreItem value) {
        if (value.getTvGenreId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.getTvGenreId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `tv_genre` WHERE `tvGenreId` = ?";
    }
}
