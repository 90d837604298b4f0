/*
 * Marks the listener's movie as saved and tags it with the portal uid decoded from the MYTV
 * preferences. It then inserts the movie through the view model's Room movie DAO.
 */
package app.vod.playback

import androidx.room.CoroutinesRoom
import app.db.dao.MovieInsertTask
import com.melvetia.mytv.ui.vod.CustomVodViewModel
import com.melvetia.mytv.ui.vod.vodinfo.VodInfoFragment
import com.melvetia.mytv.ui.vod.vodinfo.VodInfoFragment.ClickListener
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.JsonSettingsConfigurator as JsonConfig
import app.util.AppUtils.getSharedPreferences as getSharedPrefs

class VodSaveCoroutine(
    val listener: ClickListener,
) {
    suspend fun runSuspend() {
        val item = listener.`val$movie`
        item.isSaved = true
        val sharedPreferences = getSharedPrefs("MYTV", listener.`this$0`.requireContext())
        // A missing key yields an empty string, which fails to decode before anything is written.
        val uid = Json(builderAction = JsonConfig).decodeFromString<Long>(sharedPreferences.getString("portal_uid", "")!!)
        item.customerId = uid
        val viewModel: CustomVodViewModel = VodInfoFragment.getViewModel(listener.`this$0`)
        val movieDao = viewModel.repository.movieDao
        // The true argument runs the insert task inside a Room transaction on the DAO's database.
        CoroutinesRoom.execute(movieDao.database, true, MovieInsertTask(movieDao, listener.`val$movie`))
    }
}
