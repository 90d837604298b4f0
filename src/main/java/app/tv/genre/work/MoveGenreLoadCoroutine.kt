package app.tv.genre.work

import app.ui.fakestalker.genre.adapter.MoveCategoryAdapter
import com.melvetia.mytv.api.model.genre.GenreItem
import com.melvetia.mytv.ui.tv.fav.MoveTvGenreFragment
import common.util.AppUtils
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
