package app.tv.genre.work

import androidx.room.CoroutinesRoom
import app.db.dao.UpdateGenreCallable
import app.db.dao.UpdateGenreTvChannelCacheCallable
import app.db.dao.UpdateSingleFlagCallable
import com.melvetia.mytv.api.model.genre.GenreItem
import com.melvetia.mytv.ui.tv.fav.SelectTvGenreFragment

/**
 * Xử lý khi chọn một danh mục.
 * 4 bước: 1) cập nhật danh mục, 2) xóa kênh của danh mục, 3) cập nhật vị trí kênh theo danh mục, 4) cập nhật danh mục trong bộ nhớ đệm kênh.
 * Hàm mở rộng SelectTvGenreFragment.
 */
internal suspend fun SelectTvGenreFragment.selectGenreKey(item: GenreItem) {
    val viewModel = getViewModel()
    val genreDao = viewModel.repository.genreDao
    // Each step runs in its own transaction, so a failure leaves the earlier steps applied.
    CoroutinesRoom.execute(genreDao.db, true, UpdateGenreCallable(genreDao, item))
    // A null genreId throws here, after the genre update above has already been written.
    viewModel.deleteGenrePosition(item.genreId!!)
    val channelPositionDao = viewModel.repository.channelPositionDao
    CoroutinesRoom.execute(channelPositionDao.db, true, UpdateSingleFlagCallable(channelPositionDao, item.genreId!!))
    val portalUid = viewModel.portalUid
    val genreId = item.genreId!!
    val channelCacheDao = viewModel.repository.channelCacheDao
    CoroutinesRoom.execute(channelCacheDao.db, true, UpdateGenreTvChannelCacheCallable(channelCacheDao, portalUid, genreId))
}
