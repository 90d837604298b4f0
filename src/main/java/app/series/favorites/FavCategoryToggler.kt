package app.series.favorites

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.dao.SeriesFirstIntLoader
import app.util.AppUtils
import com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment
import com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryKeyListener
import k1.a.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

suspend fun FavCategoryToggler(fragment: SelectSeriesCategoryFragment, scope: CoroutineScope) {
    try {
        val category = fragment.categoryAdapter.getItem(fragment.selectedPosition)

        // A missing or non-numeric portal_uid makes decoding throw, which the catch below handles.
        val uid = Json {
            ignoreUnknownKeys = true
        }.decodeFromString<Long>(
            AppUtils.getPreferences(
                "MYTV",
                fragment.requireContext()
            ).getString("portal_uid", "")!!
        )
        val categoryId = category.f!!

        val dao = fragment.viewModel.repository.favoritesDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT EXISTS (SELECT * FROM fav_series WHERE portalUid=? AND favCategoryId=?)",
            2
        )
        // Bind indexes are 1-based and follow the order of the two placeholders.
        query.bindLong(1, uid)
        query.bindLong(2, categoryId)
        // 1 when the category holds series of this portal
        val exists = CoroutinesRoom.execute(dao.database, false, SeriesFirstIntLoader(dao, query))

        // A category holding series asks before it goes, and the dialog is shown on the main thread.
        // Otherwise the category and its position are deleted at once.
        if (exists == 1) {
            scope.launch(Dispatchers.Main) { ShowDeleteSeriesCategoryDialog(FavCategoryToggler(SelectSeriesCategoryKeyListener(fragment)), category, null).h(Unit) }
        } else {
            fragment.viewModel.deleteCategory(category)
            fragment.viewModel.savePositions(category.f!!)
        }
    } catch (e: Exception) {
        d.d.a(e)
    }

}

/** The green key's step as the delete question reaches the picker through its key listener (outer). */
class FavCategoryToggler(@JvmField val outer: SelectSeriesCategoryKeyListener)
