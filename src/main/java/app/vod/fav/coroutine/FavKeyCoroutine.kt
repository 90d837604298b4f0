/*
 * Handles a key press on the selected VOD category. It reads the portal uid saved in the MYTV
 * preferences, decodes it as JSON into a Long, and asks Room whether fav_movies holds any row for
 * that portal and category. If rows exist, the ask step DeleteCategoryDialogCoroutine is launched
 * on the main dispatcher. Otherwise the category is deleted through the view model straight away.
 * Any exception on the way, such as a null or undecodable uid or category id, goes to k1.a.d.d.a.
 */
package app.vod.fav.coroutine

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import app.db.dao.FirstIntQuery2
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class FavKeyCoroutine(
    val listener: SelectVodCategoryFragment.KeyListener,
    val scope: CoroutineScope
) {
    /** The listener under the name the ask step reads. */
    @JvmField
    val owner = listener

    /** The ask step, DeleteCategoryDialogCoroutine, under the name this step calls. */
    private fun deleteCategoryDialog(fragment: SelectVodCategoryFragment, category: MovieCategoryItem) =
        DeleteCategoryDialogCoroutine(this, category, null).invokeSuspend(Unit)

    suspend fun invokeSuspend() {
        val fragment = listener.fragment
        try {
            val category = fragment.categoryAdapter.getItem(fragment.selectedIndex)
            val vm = fragment.viewModel
            val context = fragment.requireContext()
            val uid = z0.e.a.c.a.x("MYTV", context)
                .getString("portal_uid", "")
            val portalUid = Json { }.decodeFromString<Long>(uid!!)
            val categoryId = category.categoryId!!.toLong()

            // Check whether favourites are already stored under this category
            val db = vm.repository.movieDao
            val androidSQLiteQuery = RoomSQLiteQuery.acquire(
                "SELECT EXISTS (SELECT * FROM fav_movies WHERE portalUid=? AND favCategoryId=?)", 2
            )
            androidSQLiteQuery.bindLong(1, portalUid)
            androidSQLiteQuery.bindLong(2, categoryId)
            // SELECT EXISTS yields 0 or 1, so comparing to 1 gives the boolean; false tells Room
            // not to wrap this read in a transaction.
            val isDuplicate = CoroutinesRoom.execute(db.database, false, FirstIntQuery2(db, androidSQLiteQuery)) == 1

            if (isDuplicate) {
                // The dialog step is launched on Dispatchers.Main in the listener's scope rather
                // than run inside this coroutine.
                scope.launch(Dispatchers.Main) {
                    deleteCategoryDialog(fragment, category)
                }
            } else {
                val model = fragment.viewModel
                model.deleteCategory(category)
                model.deleteAllCategories(categoryId)
            }
        } catch (e: Exception) {
            k1.a.d.d.a(e)
        }
    }
}
