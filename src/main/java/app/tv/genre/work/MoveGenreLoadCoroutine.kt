package app.tv.genre.work

import app.client.core.ui.tv.adapter.MoveCategoryAdapter
import com.melvetia.mytv.api.model.genre.GenreItem
import com.melvetia.mytv.ui.tv.fav.MoveTvGenreFragment
import app.util.AppUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.JsonSettingsConfigurator

/**
 * Tải danh sách danh mục theo thứ tự trong positions rồi hiển thị để sắp xếp.
 * Các bước: đọc danh mục (getTvGenres) -> lọc theo positions -> tạo adapter (MoveCategoryAdapter) nếu chưa có -> làm mới danh sách.
 * Hàm mở rộng MoveTvGenreFragment.
 */
internal suspend fun MoveTvGenreFragment.loadMoveGenres(positions: List<Number>) {
    ArrayList<GenreItem>().apply {
        val viewModel = getTvViewModel()
        val portalUidString = AppUtils.getPreferences("MYTV", requireContext()).getString("portal_uid", "")
        val portalUid = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(portalUidString!!)
        viewModel.getTvGenres(portalUid).let { genres ->
            for(position in positions) {
                // The Number is truncated to Int first, so 3.7 matches genre id 3.
                genres.firstOrNull { d ->
                    d.genreId == position.toInt().toLong()
                }?.let {
                    add(it)
                }
            }
        }
        (adapter) ?: run {
            // Only the first call creates the adapter around this list; later calls keep the
            // existing one.
            MoveCategoryAdapter(requireContext(), this).apply {
                adapter = this
            }.let {
                binding.categoryListView.adapter = it
            }
        }
        adapter!!.notifyDataSetChanged()
    }
}

/** The job MoveTvGenreFragment starts for each list of category positions: loadMoveGenres. */
class MoveGenreLoadCoroutine(val fragment: MoveTvGenreFragment, val positions: List<Number>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.loadMoveGenres(positions)
}
