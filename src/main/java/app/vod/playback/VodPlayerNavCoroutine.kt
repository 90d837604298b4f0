/*
 * Decides what playing the listener's movie does, using the listener for both the fragment and the
 * movie. It decodes the portal uid from the MYTV preferences and fetches the watch history for
 * that uid and movie. A saved position opens a resume dialog on the main dispatcher. Otherwise it
 * sets playerArgs to start at zero and navigates to the player named in the app config stored
 * under that uid.
 */
package app.vod.playback

import android.os.Bundle
import com.melvetia.mytv.R
import com.melvetia.mytv.ui.vod.CustomVodViewModel
import com.melvetia.mytv.ui.vod.vodinfo.VodInfoFragment
import com.melvetia.mytv.ui.vod.vodinfo.VodInfoFragment.ClickListener
import com.melvetia.mytv.utility.config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.JsonSettingsConfigurator as JsonConfig
import app.vod.playback.VodInfoDialogCoroutine as ResumeDialogCoroutine
import app.util.AppUtils.getSharedPreferences as getSharedPrefs
import com.melvetia.mytv.utils.navigateTo

class VodPlayerNavCoroutine(
    @JvmField val listener: ClickListener,
    val playerArgs: Bundle,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        val vodInfoFragment = listener.`this$0`
        val viewModel: CustomVodViewModel = VodInfoFragment.getViewModel(vodInfoFragment)
        val sharedPreferences = getSharedPrefs("MYTV", listener.`this$0`.requireContext())
        // The uid is stored as JSON text; a missing key gives an empty string, which fails to
        // decode.
        val uid = Json(builderAction = JsonConfig).decodeFromString<Long>(sharedPreferences.getString("portal_uid", "")!!)
        val movie = listener.`val$movie`
        // Throws if the movie has no id or no watch history exists for it.
        val watchHistory = viewModel.getWatchHistory(uid, movie.id!!.toInt())!!
        // Any position above 5000 hands control to the dialog, which gets this object and the
        // history; nothing below runs in that case.
        if (watchHistory.position > 5000L) {
            scope.launch(Dispatchers.Main) {
                ResumeDialogCoroutine(this@VodPlayerNavCoroutine, watchHistory).runSuspend()
            }
            return
        }
        playerArgs.putInt("videoPosition", 0)
        val vodInfoFragment1 = listener.`this$0`
        val uidPreferences = getSharedPrefs("MYTV", vodInfoFragment1.requireContext())
        // Decoded again and turned into text because it names the preferences file holding the app
        // config.
        val currentUid = Json(builderAction = JsonConfig).decodeFromString<Long>(uidPreferences.getString("portal_uid", "")!!).toString()
        // The app config is stored in preferences named after the portal uid
        val sp = getSharedPrefs(currentUid, vodInfoFragment1.requireContext())
        val jsonS = sp.getString("app_config", "")
        val appConfig = Json(builderAction = JsonConfig).decodeFromString<AppConfig>(jsonS!!)
        val playerName = appConfig.vodConfig.playerName
        // Names are matched exactly; a name other than these two leaves the screen unchanged.
        if (playerName == "Android Player") {
            vodInfoFragment1.navigateTo(R.id.action_vodInfoFragment_to_vodFullscreenFragment, playerArgs)
            return
        }
        if (playerName != "VLC Player") return
        vodInfoFragment1.navigateTo(R.id.action_vodInfoFragment_to_vodFullscreenVlcFragment, playerArgs)
    }
}
