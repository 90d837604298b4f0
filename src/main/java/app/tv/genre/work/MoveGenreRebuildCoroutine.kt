package app.tv.genre.work

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.data.model.entities.ItemEntry
import app.db.dao.InsertItemListCallable
import com.melvetia.mytv.ui.tv.fav.MoveTvGenreFragment
import app.util.AppUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.JsonSettingsConfigurator

/**
 * Lưu lại thứ tự danh mục theo danh sách đang hiển thị.
 * Các bước: lấy items của adapter -> xóa vị trí cũ (deleteTvGenres) -> tạo danh sách ItemEntry -> chèn trong một transaction.
 * Hàm mở rộng MoveTvGenreFragment.
 */
internal suspend fun MoveTvGenreFragment.rebuildMoveGenres() {
    ArrayList<ItemEntry>().run {
        // Throws if no adapter has been created yet.
        adapter!!.items.let { list ->
            getTvViewModel().also { model ->
                val portalUidString = AppUtils.getPreferences("MYTV", requireContext()).getString("portal_uid", "")
                val portalUid = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(portalUidString!!)

                for(i in list.indices) {
                    val entryPortalUidString = AppUtils.getPreferences("MYTV", requireContext()).getString("portal_uid", "")
                    val entryPortalUid = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(entryPortalUidString!!)
                    // Positions are 1-based in display order: three items get 1, 2 and 3, matching
                    // the max + 1 scheme used when adding.
                    ItemEntry(portalUid = entryPortalUid, genreId = list[i].genreId, genrePosition = i + 1).let {
                        add(it)
                    }
                }
                val itemDao = getTvViewModel().repository.itemDao
                // The old positions are cleared and the new ones written in one transaction, so the
                // lists watching them never see the portal without positions.
                itemDao.db.withTransaction {
                    model.deleteTvGenres(portalUid)
                    // An empty list leaves the portal with no positions.
                    CoroutinesRoom.execute(itemDao.db, true, InsertItemListCallable(itemDao, this))
                }
            }

        }
    }
}

/** The job MoveTvGenreFragment starts when a category is dropped: rebuildMoveGenres. */
class MoveGenreRebuildCoroutine(val fragment: MoveTvGenreFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.rebuildMoveGenres()
}
