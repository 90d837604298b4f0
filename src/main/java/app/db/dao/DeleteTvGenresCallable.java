package app.db.dao;

/** The name CustomTvViewModel.deleteTvGenres gives DeleteRecentCallable: DELETE FROM tv_genre_position WHERE portalUid=? (MoveGenreRebuildCoroutine passes the portal uid, then inserts the new order). */
public class DeleteTvGenresCallable extends DeleteRecentCallable {
    public DeleteTvGenresCallable(ItemDao dao, long portalUid) {
        super(dao, portalUid);
    }
}
