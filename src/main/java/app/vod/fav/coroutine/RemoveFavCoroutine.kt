/*
 * Runs MovieInsertTask for the listener's movie item in a Room transaction on the movie DAO, then
 * dismisses the fragment once the write has returned.
 */
package app.vod.fav.coroutine

import androidx.room.CoroutinesRoom
import app.db.dao.MovieInsertTask
import com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment

class RemoveFavCoroutine(private val listener: SelectVodCategoryFragment.SaveClickListener) {
    suspend fun invokeSuspend() {
        val fragment = listener.fragment
        val vm = fragment.viewModel
        val movieItem = listener.movieItem
        val dao = vm.repository.movieDao
        CoroutinesRoom.execute(dao.database, true, MovieInsertTask(dao, movieItem))
        fragment.dismiss()
    }
}
