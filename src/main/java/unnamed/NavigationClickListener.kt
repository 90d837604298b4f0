/*
 * Handles clicks on series and movie-info screens with one listener class, where kind chooses how
 * target and payload are cast and which navigation action runs. Kinds 0 and 1 open the season or
 * episode picker from the series info screen and pass payload as the arguments Bundle. Kinds 2 and
 * 3 write a start position into the owner's playerArgs, dismiss the InfoDialog given as payload,
 * then read the app config saved for the current portal and open the fullscreen screen of the
 * configured player with those args. Any other kind throws NullPointerException.
 */
package unnamed

import android.os.Bundle
import android.view.View

import com.melvetia.mytv.R
import com.melvetia.mytv.ui.series.seriesinfo.SeriesInfoFragment
import com.melvetia.mytv.utility.config.AppConfig
import app.util.AppUtils
import com.melvetia.mytv.view.dialog.InfoDialog
import app.seriesinfo.player.SeriesDetailObserver
import app.vod.playback.VodInfoDialogCoroutine
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class NavigationClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a SeasonsCallback target and a Bundle or null payload; any other
                // type fails the cast with ClassCastException.
                val fragment = (target as SeriesInfoFragment.SeasonsCallback).fragment
                AppUtils.navigate(
                    fragment,
                    R.id.action_seriesInfoFragment_to_selectSeasonFragment,
                    payload as Bundle?
                )
            }
            1 -> {
                // Here the fragment is reached through the observer's outer fragment.
                val fragmentClass = (target as SeriesDetailObserver).outerFragment
                AppUtils.navigate(
                    fragmentClass.fragment,
                    R.id.action_seriesInfoFragment_to_selectEpisodeFragment,
                    payload as Bundle?
                )
            }
            2 -> {
                // let returns it unchanged, so resumeRunnable is the target itself; the put runs
                // on the way so that playerArgs carry the movie's saved position into the player.
                val resumeRunnable = (target as VodInfoDialogCoroutine).let {
                    val position = it.movie.position
                    it.owner.playerArgs.putInt("videoPosition", position)
                    it
                }
                val infoDialog = payload as InfoDialog
                // The dialog is dismissed before the config is read, so it closes even when no
                // player name matches below.
                infoDialog.dialog.dismiss()
                // There are two lookups: portal_uid from the MYTV prefs is parsed as a JSON Long,
                // and its text names a second prefs file, so 42 gives the file "42", which holds
                // the app_config JSON.
                val prefs = AppUtils.prefs(
                    Json(builderAction = JsonConfig.setup).decodeFromString<Long>(
                        AppUtils.prefs("MYTV", resumeRunnable.owner.listener.fragment.requireContext()).getString("portal_uid", "")!!
                    ).toString(),
                    resumeRunnable.owner.listener.fragment.requireContext()
                )
                // The configured player decides which fullscreen screen opens.
                val player = Json(builderAction = JsonConfig.setup).decodeFromString<AppConfig>(
                    prefs.getString("app_config", "")!!
                ).vodConfig.playerName
                // A player name that matches neither case leads to no navigation.
                when (player) {
                    "Android Player" -> {
                        AppUtils.navigate(
                            resumeRunnable.owner.listener.fragment,
                            R.id.action_vodInfoFragment_to_vodFullscreenFragment,
                            resumeRunnable.owner.playerArgs
                        )
                    }
                    "VLC Player" -> {
                        AppUtils.navigate(
                            resumeRunnable.owner.listener.fragment,
                            R.id.action_vodInfoFragment_to_vodFullscreenVlcFragment,
                            resumeRunnable.owner.playerArgs
                        )
                    }
                }
            }
            3 -> {
                // Kind 3 starts playback from the beginning; after that it follows the same steps
                // as kind 2.
                val position = 0
                val resumeRunnable = (target as VodInfoDialogCoroutine).let {
                    it.owner.playerArgs.putInt("videoPosition", position)
                    it
                }
                val infoDialog = payload as InfoDialog
                infoDialog.dialog.dismiss()
                val prefs = AppUtils.prefs(
                    Json(builderAction = JsonConfig.setup).decodeFromString<Long>(
                        AppUtils.prefs("MYTV", resumeRunnable.owner.listener.fragment.requireContext()).getString("portal_uid", "")!!
                    ).toString(),
                    resumeRunnable.owner.listener.fragment.requireContext()
                )
                // The configured player decides which fullscreen screen opens.
                val player = Json(builderAction = JsonConfig.setup).decodeFromString<AppConfig>(
                    prefs.getString("app_config", "")!!
                ).vodConfig.playerName
                when (player) {
                    "Android Player" -> {
                        AppUtils.navigate(
                            resumeRunnable.owner.listener.fragment,
                            R.id.action_vodInfoFragment_to_vodFullscreenFragment,
                            resumeRunnable.owner.playerArgs
                        )
                    }
                    "VLC Player" -> {
                        AppUtils.navigate(
                            resumeRunnable.owner.listener.fragment,
                            R.id.action_vodInfoFragment_to_vodFullscreenVlcFragment,
                            resumeRunnable.owner.playerArgs
                        )
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
