package app.db.dao;

/** The name CustomTvViewModel.deleteGenrePosition gives DeleteByIdCallable2: DELETE FROM tv_genre_position WHERE tvGenreId=? (selectGenreKey passes the genre id). */
public class DeleteGenrePositionCallable extends DeleteByIdCallable2 {
    public DeleteGenrePositionCallable(ItemDao dao, long genreId) {
        super(dao, genreId);
    }
}
