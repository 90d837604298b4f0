/*
 * Clears a portal's favourite data in a fixed order: ChannelPositionDeleteTask runs in a Room
 * transaction on the category DAO, then the view model's clearFavorites runs, then
 * SetTvGenreFlagTask with false runs on the movie DAO. DeleteAllConfirmCoroutine is the suspend
 * lambda that runs this sequence for the fragment reached through its listener.
 */
package app.vod.fav.coroutine

import androidx.room.CoroutinesRoom
import app.db.dao.ChannelPositionDeleteTask
import app.db.dao.SetTvGenreFlagTask
import com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment

class CategoryMoveCoroutine(
    private val fragment: SelectVodCategoryFragment
) {

    suspend fun invokeSuspend() {
        val vm = fragment.viewModel
        val portalUid = vm.portalUid

        val categoryDao = vm.repository.categoryDao
        // Room's execute suspends until the transaction ends, so each step finishes before the
        // next one starts.
        CoroutinesRoom.execute(categoryDao.database, true, ChannelPositionDeleteTask(categoryDao, portalUid))
        vm.clearFavorites(portalUid)
        val movieDao = vm.repository.movieDao
        CoroutinesRoom.execute(movieDao.database, true, SetTvGenreFlagTask(movieDao, portalUid, false))
    }
}

/** The delete-all confirmation's step (DeleteAllClickListener launches it): CategoryMoveCoroutine's deletes. */
class DeleteAllConfirmCoroutine(
    val listener: DeleteAllClickListener,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        CategoryMoveCoroutine(listener.action.outer.owner.fragment).invokeSuspend()
}
