package app.db.dao;

/** The name CustomTvViewModel.deleteTvChannels gives DeleteByIdCallable2: DELETE FROM tv_genre_position WHERE tvGenreId=? (selectGenreKey passes the genre id). */
public class DeleteTvChannelsCallable extends DeleteByIdCallable2 {
    public DeleteTvChannelsCallable(ItemDao dao, long genreId) {
        super(dao, genreId);
    }
}
