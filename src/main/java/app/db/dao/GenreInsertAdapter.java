package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvetia.mytv.api.model.genre.GenreItem;

/** GenreDao's insertAdapter: one GenreItem into tv_genre, columns in the schema's order; INSERT OR IGNORE as for vod_category. */
public class GenreInsertAdapter extends y0.u.i<GenreItem> {
    public GenreInsertAdapter(GenreDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, GenreItem genre) {
        if (genre.getTvGenreId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, genre.getTvGenreId());
        }
        if (genre.getPortalUid() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, genre.getPortalUid());
        }
        statement.bindString(3, genre.getAlias());
        statement.bindString(4, genre.getId());
        statement.bindString(5, genre.getTitle());
        statement.bindLong(6, genre.getActiveSub() ? 1 : 0);
        statement.bindLong(7, genre.getCensored());
        statement.bindLong(8, genre.getNumber());
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `tv_genre` (`tvGenreId`,`portalUid`,`alias`,`id`,`title`,`activeSub`,`censored`,`number`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
