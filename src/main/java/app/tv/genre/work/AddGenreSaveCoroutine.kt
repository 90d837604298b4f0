package app.tv.genre.work

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.model.entities.ItemEntry
import app.db.dao.InsertGenreCallable
import app.db.dao.InsertItemCallable
import app.db.dao.TvGenreIntQuery
import app.data.model.Resource
import com.melvetia.mytv.api.model.genre.GenreItem
import com.melvetia.mytv.ui.tv.fav.AddTvGenreFragment
import app.util.AppUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.JsonSettingsConfigurator

/**
 * Lưu danh mục đã chọn vào danh sách yêu thích rồi đóng hộp thoại.
 * Các bước: chèn danh mục -> đọc portal_uid -> tính vị trí kế tiếp -> lưu vị trí.
 * Hàm mở rộng AddTvGenreFragment.
 */
internal suspend fun AddTvGenreFragment.saveGenre(resource: Resource<GenreItem>) {
    val viewModel = getTvViewModel()
    // Throws if the resource carries no data, before anything is written.
    val item = resource.data!!
    val genreDao = viewModel.repository.genreDao
    val genreId: Long = CoroutinesRoom.execute(genreDao.db, true, InsertGenreCallable(genreDao, item))
    // Vị trí lớn nhất hiện có; nếu lỗi hoặc chưa có vị trí nào thì tính là 0
    val maxPosition: Int = try {
        val model = getTvViewModel()
        val portalUidString = AppUtils.getPreferences("MYTV", requireContext()).getString("portal_uid", "")
        val portalUid = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(portalUidString!!)
        val itemDao = model.repository.itemDao
        val query = RoomSQLiteQuery.acquire("SELECT MAX(genrePosition) FROM tv_genre_position WHERE portalUid=?", 1)
        query.bindLong(1, portalUid)
        CoroutinesRoom.execute(itemDao.db, false, TvGenreIntQuery(itemDao, query))
    } catch (e: Exception) {
        0
    }
    val portalUidString = AppUtils.getPreferences("MYTV", requireContext()).getString("portal_uid", "")
    // Unlike the read above, this decode is outside the try, so a failure here propagates and
    // skips both the insert and dismiss.
    val portalUid = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(portalUidString!!)
    // Positions are 1-based: a stored maximum of 3 gives 4, and the fallback 0 gives 1.
    val genrePosition = maxPosition + 1
    val entry = ItemEntry(portalUid = portalUid, genreId = genreId, genrePosition = genrePosition)
    // The position row is written only for a positive genre id; dismiss runs either way.
    if (genrePosition > 0 && genreId > 0) {
        val itemDao = getTvViewModel().repository.itemDao
        CoroutinesRoom.execute(itemDao.db, true, InsertItemCallable(itemDao, entry))
    }
    dismiss()
}

/** The job AddTvGenreFragment starts for a SUCCESS result: saveGenre. */
class AddGenreSaveCoroutine(val fragment: AddTvGenreFragment, val resource: Resource<GenreItem>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.saveGenre(resource)
}
