/*
 * Plays one series episode full screen inside a dialog fragment, with a MediaPlayer drawing into
 * the layout's SurfaceView holder. onViewCreated reads the series, season, episode id, season id
 * and start position from the arguments. It builds the player and controller, then asks the view
 * model for a play URL built from the portal URL stored in preferences; a status with ordinal 0
 * hands the result to PlayMediaCoroutine on the IO dispatcher. Once prepared, playback starts at
 * the saved position and the audio and subtitle track lists feed the track buttons. A coroutine
 * saves watch progress every five seconds, a dialog key listener maps remote keys to controller
 * actions, and onDestroy releases the player.
 */
package com.melvetia.mytv.ui.series.fullscreen

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.TimedText
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.series.SeriesItem
import com.melvetia.mytv.api.model.seriesdetail.SeasonItem
import com.melvetia.mytv.ui.series.CustomSeriesViewModel
import com.melvetia.mytv.ui.series.SeriesViewModel
import com.melvetia.mytv.view.dialog.PlayerExitDialog
import app.track.TrackSelection
import app.data.model.series.EpisodeItem
import app.databinding.FragmentSeriesFullscreenBinding
import com.melvetia.mytv.player.MediaController
import com.melvetia.mytv.player.controller.CustomMediaController
import com.melvetia.mytv.player.PlayerLauncher
import com.melvetia.mytv.player.controller.SeekBarListener
import app.player.track.SubtitleTrack
import app.player.track.adapter.SubtitleTrackAdapter
import app.series.fullscreen.dialog.AudioButtonClick
import app.series.fullscreen.dialog.PlayMediaCoroutine
import app.series.fullscreen.dialog.SeriesFullscreenBase
import app.series.fullscreen.dialog.SubtitleButtonClick
import com.melvetia.mytv.utils.hide
import com.melvetia.mytv.utils.playerExitDialog
import app.util.prefs
import com.melvetia.mytv.utils.resetHideTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class SeriesFullscreenFragment : SeriesFullscreenBase() {

    lateinit var binding: FragmentSeriesFullscreenBinding
    /**
     * Created in onViewCreated and released in onDestroy; the isInitialized check there covers a
     * fragment destroyed before its view was built.
     */
    lateinit var player: MediaPlayer
    lateinit var customMediaController: MediaController
    private val seriesViewModel: SeriesViewModel by viewModels()

    private val customSeriesViewModel: CustomSeriesViewModel by viewModels()
    lateinit var playerExitDialog: PlayerExitDialog
    /**
     * Filled only in onPrepared, so this list and the audio and subtitle lists below must not be
     * read before the player is prepared.
     */
    lateinit var trackInfoList: ArrayList<SubtitleTrack>
    lateinit var subtitleList: List<SubtitleTrack>
    lateinit var subtitleDialog: TrackSelection
    lateinit var audioDialog: TrackSelection
    lateinit var audioList: List<SubtitleTrack>
    lateinit var subtitleAdapter: SubtitleTrackAdapter
    lateinit var audioAdapter: SubtitleTrackAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a normal style with the app's dialog theme so the dialog can show the player full
        // screen.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_series_fullscreen, container, false)

        // The key listener goes on the dialog, not the view, so the dialog's key events reach it;
        // onDestroyView and onDetach remove it again.
        dialog?.setOnKeyListener(onKeyListener)
        binding = FragmentSeriesFullscreenBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }

    override fun onDetach() {
        dialog?.setOnKeyListener(null)
        super.onDetach()
    }

    override fun onDestroy() {
        if (this::player.isInitialized) {
            player.release()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireDialog throws if the fragment is not shown as a dialog, so this screen must be
        // opened as a dialog.
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        playerExitDialog = playerExitDialog(this@SeriesFullscreenFragment)
        // Confirming exit closes both the confirmation dialog and this player dialog; cancelling
        // closes only the confirmation.
        playerExitDialog.binding.confirmButton.setOnClickListener {
            playerExitDialog.dialog.dismiss()
            dismiss()
        }
        playerExitDialog.binding.cancelButton.setOnClickListener {
            playerExitDialog.dialog.dismiss()
        }
        player = MediaPlayer().apply {

            setAudioStreamType(AudioManager.STREAM_MUSIC)

        }
        val holder: SurfaceHolder = binding.seriesFullscreenView.holder
        // Links the player to the surface holder before a data source is set, so video has
        // somewhere to render.
        PlayerLauncher.attach(player,holder)
        // The casts and the !! operators throw if any argument is missing, so callers must supply
        // all five keys.
        val series = arguments?.get("series") as SeriesItem
        val season = arguments?.get("season") as SeasonItem
        val episodeId = arguments?.getInt("episodeId")!!
        val seasonId = arguments?.getInt("seasonId")!!
        val videoPosition = arguments?.getInt("videoPosition")!!
        val seriesId: Int
        binding.series = series
        // A series id containing ':' has each ':' replaced by '1' before parsing, so "12:3"
        // becomes 1213. A result that is not a valid Int throws NumberFormatException.
        seriesId = (if (series.id?.contains(":")!!) series.id!!.replace(":","1") else series.id!!).toInt()

        val controller = CustomMediaController(requireContext(), player, binding.seriesMediaController)
        customMediaController = controller
        binding.seriesMediaController.playerSeekBar.setOnSeekBarChangeListener(SeekBarListener(controller))

        binding.seriesMediaController.mediaController = customMediaController

        binding.seriesMediaController.playerMovieName.hide()
        binding.seriesMediaController.playerMoviePoster.hide()

        // Only non-null cue text replaces the bound subtitle text, so a null cue leaves the
        // previous line showing.
        player.setOnTimedTextListener(object : MediaPlayer.OnTimedTextListener{
            override fun onTimedText(player: android.media.MediaPlayer?, text: TimedText) {
                if (text.text != null) {
                    binding.text = text.text
                }
            }

        })

        // Tied to the fragment's lifecycle scope, so the loop stops when the fragment is
        // destroyed. The first save comes five seconds after start.
        lifecycleScope.launch {
            delay(5000)
            while (true) {
                // Save the watch progress every 5 seconds
                if (::player.isInitialized) {
                    val uid = prefs("MYTV", requireContext()).getString("portal_uid", "")
                    // portal_uid is stored as JSON, so it is decoded as a Long. An empty or
                    // missing value makes decodeFromString throw.
                    val userId = Json { isLenient = true }.decodeFromString<Long>(uid!!)
                    // Each save records the controller's current position and duration for this
                    // series, season and episode.
                    val item = EpisodeItem(
                        seriesId = seriesId,
                        userId = userId,
                        position = customMediaController.currentPosition,
                        duration = customMediaController.duration,
                        episodeId = episodeId,
                        seasonId = seasonId

                    )
                    customSeriesViewModel.insertWatchHistory(item)
                }
                delay(5000)
            }
        }
        player.setOnPreparedListener(object : android.media.MediaPlayer.OnPreparedListener{
            override fun onPrepared(mp: android.media.MediaPlayer) {
                mp.start()
                binding.spinKit.hide()
                // Seeking after start resumes from the position passed in the arguments; a
                // position of 0 plays from the beginning.
                mp.seekTo(videoPosition)
                trackInfoList = ArrayList()
                var i =0
                // The index i is the track's position in player.trackInfo, so each SubtitleTrack
                // keeps the index the player uses for that track.
                for (info in player.trackInfo){
                    trackInfoList.add(SubtitleTrack(i, info))
                    i += 1
                }
                audioList = trackInfoList.filter { it.trackInfo?.trackType == android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO }
                // Both timed-text and subtitle track types count as subtitles. Each track is
                // logged while filtering.
                subtitleList = trackInfoList.filter { Timber.d(it.toString());it.trackInfo?.trackType == android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT || it.trackInfo?.trackType == android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE }

                // The track buttons are wired only after preparation, when the track lists exist.
                binding.seriesMediaController.playerSubtitles.setOnClickListener(
                    SubtitleButtonClick(TrackButtonsSetup(this@SeriesFullscreenFragment))
                )
                binding.seriesMediaController.playerAudio.setOnClickListener(
                    AudioButtonClick(TrackButtonsSetup(this@SeriesFullscreenFragment))
                )
            }

        })


        val uid = prefs("MYTV", requireContext()).getString("portal_uid", "")
        // The decoded uid, written back as a string, names a second preferences file that holds
        // this user's portal_url.
        val uuid = Json { isLenient = true }.decodeFromString<Long>(uid!!).toString()
        val dns = prefs(uuid, requireContext()).getString("portal_url", "")
        // portal_url is also stored as JSON and decoded to a String; an empty value makes this
        // throw.
        val baseUrl = Json { isLenient = true }.decodeFromString<String>(dns!!)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        seriesViewModel.resolvePlayUrl(baseUrl, season.id!!, episodeId).observe(viewLifecycleOwner, Observer { resource ->
            // Status order: success, error, loading
            when (resource.status.ordinal) {
                // Ordinal 0 runs PlayMediaCoroutine off the main thread with the resolved
                // resource. Ordinals 1 and 2 are only logged, at debug and error level.
                0 -> lifecycleScope.launch(Dispatchers.IO) {
                    PlayMediaCoroutine(StreamUrlObserver(this@SeriesFullscreenFragment), resource, null).invokeSuspend(Unit)
                }
                1 -> Timber.d(resource.toString())
                2 -> Timber.e(resource.toString())
            }

        })

    }
    /**
     * The listener reads customMediaController, which is set in onViewCreated, so key events must
     * not arrive before the view is created.
     */
    @SuppressLint("RestrictedApi")
    private val onKeyListener = DialogInterface.OnKeyListener { _, keyCode, event ->
        val isActionDown = event.repeatCount == 0
        // Every key-down, even one with no match below, resets the controller's hide timer first.
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Reset timer due to any action key event in order to force controller to not disappear
            customMediaController.resetHideTimer()
            when (event.keyCode) {
                // isActionDown is true only for the first event of a press, so holding a key
                // toggles playback once rather than repeating.
                KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_HEADSETHOOK -> {
                    if (isActionDown) {
                        customMediaController.pauseOrResume()
                        customMediaController.updatePausePlay()
                        customMediaController.resetHideTimer()
                    }
                }
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    if (isActionDown) {
                        customMediaController.pauseOrResume()
                        customMediaController.updatePausePlay()
                        customMediaController.resetHideTimer()
                    }
                }
                KeyEvent.KEYCODE_MEDIA_PLAY -> {
                    // Play and pause act only when the state would change, so pressing play while
                    // already playing does nothing.
                    if (isActionDown && !customMediaController.isPlaying) {
                        customMediaController.start()
                        customMediaController.updatePausePlay()
                        customMediaController.resetHideTimer()
                    }
                }
                KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_STOP -> {
                    if (isActionDown && customMediaController.isPlaying) {
                        customMediaController.pause()
                        customMediaController.updatePausePlay()
                        customMediaController.resetHideTimer()
                    }
                }
                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                    // Fast forward jumps 15 000 ms. Next and previous jump 60 000 ms (15000 × 4),
                    // and rewind goes back 5 000 ms. These seeks run on auto-repeat too, because
                    // they do not check isActionDown.
                    player.seekTo(player.currentPosition + 15000)
                    customMediaController.updateProgress()
                    // Shows the controller for 4 500 ms and moves focus to the matching button, so
                    // the user sees where the seek came from.
                    customMediaController.show(4500)

                    binding.seriesMediaController.playerForward.requestFocus()
                }
                KeyEvent.KEYCODE_MEDIA_NEXT ->{
                    player.seekTo(player.currentPosition + 15000 * 4)
                    customMediaController.updateProgress()
                    customMediaController.show(4500)

                    binding.seriesMediaController.playerNext.requestFocus()
                }
                KeyEvent.KEYCODE_MEDIA_REWIND -> {
                    player.seekTo(player.currentPosition - 5000)
                    customMediaController.updateProgress()
                    customMediaController.show(4500)

                    binding.seriesMediaController.playerRewind.requestFocus()
                }
                KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                    player.seekTo(player.currentPosition - 15000 * 4)
                    customMediaController.updateProgress()
                    customMediaController.show(4500)

                    binding.seriesMediaController.playerPrevious.requestFocus()
                }
                else -> {}
            }
        }

        // The back check sits outside the ACTION_DOWN test. Back shows the exit dialog for both
        // down and up events and always consumes them. Every other key returns false, so it is not
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            playerExitDialog.dialog.show()
            true
        } else {
            false
        }
    }


    /** The names the Java steps read. */
    val mediaPlayer: MediaPlayer
        get() = player
    val exitDialog: PlayerExitDialog
        get() = playerExitDialog

    /** The screen as its track buttons' and play step's Java steps reach it (this$0). */
    class TrackButtonsSetup(@JvmField val `this$0`: SeriesFullscreenFragment)

    /**
     * Holds the fragment for PlayMediaCoroutine, which gets it together with the resolved play-URL
     * resource.
     */
    class StreamUrlObserver(@JvmField val `this$0`: SeriesFullscreenFragment)
}
