/*
 * Handles a tap on an episode of a series. onEpisodePlay marks the series watched and stamps it
 * with the portal uid decoded from the "MYTV" preferences. It stores it through the view model and
 * looks up the episode's watch history. Then, on the main thread, it either offers resume or start
 * over, or goes straight to playback. Every exit writes "videoPosition" into the bundle, reads the
 * per-uid "app_config" JSON and navigates to the player screen named there. SeriesItemCoroutine
 * turns a click listener into a suspend lambda and starts it directly in the caller's scope.
 */
package app.seriesinfo.player

import android.os.Bundle
import app.data.model.series.EpisodeSelection as Episode
import app.utils.createResumeDialog
import app.utils.formatDuration
import app.utils.getPreferences
import app.utils.navigate2
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.series.SeriesItem
import com.melvetia.mytv.ui.series.seriesinfo.SeriesInfoFragment
import com.melvetia.mytv.utility.config.AppConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

suspend fun CoroutineScope.onEpisodePlay(
    fragment: SeriesInfoFragment,
    item: SeriesItem,
    position: Int,
    episode: Episode,
    bundle: Bundle
) {

    // Set before insertTask so the stored record is already flagged as watched.
    item.isWatched = true

    val sharedPrefs = getPreferences("MYTV", fragment.requireContext())

    val portalUid =
        sharedPrefs.getString("portal_uid", "")

    val json = Json { ignoreUnknownKeys = true }
    // portal_uid is stored as JSON text, so a stored "123" decodes to 123L; the !! throws if
    // getString returns null.
    val uid = json.decodeFromString<Long>(
        portalUid!!
    ).toLong()
    // The series record is tied to the current portal uid before it is inserted.
    item.macAddress = uid
    //insert current series first
    fragment.customSeriesViewModel.insertTask(item)

    // The !! throws NullPointerException when no history is returned, before any dialog or
    // navigation happens.
    val watchItem = fragment.checkWatchHistory(position, episode)!!

    // The dialog and navigation touch UI, hence Main; launch returns at once, so onEpisodePlay
    // finishes before the user answers the dialog.
    launch(Dispatchers.Main) {
        // Offer to resume when more than five seconds were already watched.
        if (watchItem.position > 5000) {

            val dialog = fragment.createResumeDialog()
            dialog.alertDialog.show()

            // Shows saved progress against total, both formatted by formatDuration.
            dialog.binding.setProgressText(
                "${watchItem.position.formatDuration()} / ${watchItem.duration.formatDuration()}"
            )
            dialog.binding.resumeButton.setOnClickListener {

                // Skips the log call when no Timber tree is planted.
                if (Timber.treeCount() > 0) {
                    Timber.d(null as Throwable?, watchItem.toString())
                }
                // Resume keeps the saved position, so a history entry at 73000 ms starts the
                // player at 73000.
                bundle.putInt("videoPosition", watchItem.position)
                dialog.alertDialog.dismiss()
                // Inside run, this is the bundle, so navigate2 receives it with videoPosition
                // already set.
                bundle.run {

                    val sharedPrefs = getPreferences("MYTV", fragment.requireContext())

                    val portalUid =
                        sharedPrefs.getString("portal_uid", "")

                    val json = Json { ignoreUnknownKeys = true }
                    val uid = json.decodeFromString<Long>(
                        portalUid!!
                    ).toLong()

                    // Config lives in a preferences file named after the uid, so uid 123 reads
                    // file "123".
                    val prefs =
                        getPreferences(uid.toString(), fragment.requireContext())
                        .getString(
                            "app_config", ""
                        )

                    // ignoreUnknownKeys lets the stored config carry fields AppConfig does not
                    // declare.
                    val json123 = Json { ignoreUnknownKeys = true }
                    val list = json123.decodeFromString<AppConfig>(
                        prefs!!
                    )

                    // The two checks are independent; a player name matching neither leaves the
                    // screen unchanged after the dialog closes.
                    if (list.config.playerName == "Android Player")
                        fragment.navigate2(
                            actionId = R.id.action_seriesInfoFragment_to_seriesFullscreenFragment, bundle = this
                        )
                    if (list.config.playerName == "VLC Player")
                        fragment.navigate2(
                            actionId = R.id.action_seriesInfoFragment_to_seriesFullscreenVlcFragment, bundle = this
                        )
                }
            }

            // Start over discards the saved position and plays from 0.
            dialog.binding.startOverButton.setOnClickListener {

                bundle.putInt("videoPosition", 0)
                dialog.alertDialog.dismiss()
                bundle.run {

                    val sharedPrefs = getPreferences("MYTV", fragment.requireContext())

                    val portalUid =
                        sharedPrefs.getString("portal_uid", "")

                    val json = Json { ignoreUnknownKeys = true }
                    val uid = json.decodeFromString<Long>(
                        portalUid!!
                    ).toLong()

                    val prefs =
                        getPreferences(uid.toString(), fragment.requireContext())
                        .getString(
                            "app_config", ""
                        )

                    val json123 = Json { ignoreUnknownKeys = true }
                    val list = json123.decodeFromString<AppConfig>(
                        prefs!!
                    )

                    if (list.config.playerName == "Android Player")
                        fragment.navigate2(
                            actionId = R.id.action_seriesInfoFragment_to_seriesFullscreenFragment, bundle = this
                        )
                    if (list.config.playerName == "VLC Player")
                        fragment.navigate2(
                            actionId = R.id.action_seriesInfoFragment_to_seriesFullscreenVlcFragment, bundle = this
                        )
                }

            }
        } else {
            // Positions of 5000 ms or less, including exactly 5000, skip the dialog and start from
            // the beginning.
            bundle.putInt("videoPosition", 0)
            bundle.run {

                val sharedPrefs = getPreferences("MYTV", fragment.requireContext())

                val portalUid =
                    sharedPrefs.getString("portal_uid", "")

                val json = Json { ignoreUnknownKeys = true }
                val uid = json.decodeFromString<Long>(
                    portalUid!!
                ).toLong()

                val prefs =
                    getPreferences(uid.toString(), fragment.requireContext())
                    .getString(
                        "app_config", ""
                    )
                val json123 = Json { ignoreUnknownKeys = true }
                val list = json123.decodeFromString<AppConfig>(
                    prefs!!
                )

                if (list.config.playerName == "Android Player")
                    fragment.navigate2(
                        actionId = R.id.action_seriesInfoFragment_to_seriesFullscreenFragment, bundle = this
                    )
                if (list.config.playerName == "VLC Player")
                    fragment.navigate2(
                        actionId = R.id.action_seriesInfoFragment_to_seriesFullscreenVlcFragment, bundle = this
                    )
            }
        }
    }

}

/** EpisodeClickListener's play step as the coroutine it launches: onEpisodePlay for the clicked episode of the shown series. */
class SeriesItemCoroutine(private val listener: EpisodeClickListener, private val bundle: Bundle, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Builds the play step from the listener's state and runs it as a coroutine in the given
     * scope.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The outer fragment handler supplies both the fragment and the series being shown.
        val handler = listener.owner.outerFragment
        // The position comes from the series id, with each ":" replaced by "1" before toInt, so id
        // "2:5" becomes 215; a null id throws through !!.
        val step: suspend CoroutineScope.() -> Unit = {
            onEpisodePlay(handler.`this$0`, handler.`val$c`, handler.`val$c`.id!!.replace(":", "1").toInt(), listener.episode, bundle)
        }
        // Runs step on the calling thread with scope as receiver, returning COROUTINE_SUSPENDED if
        // it suspends, otherwise its result.
        return step.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
