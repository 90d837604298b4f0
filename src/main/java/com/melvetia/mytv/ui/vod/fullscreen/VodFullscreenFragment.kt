/*
 * Plays one movie full screen inside a dialog fragment and drives it from remote and media keys.
 * onViewCreated creates a MediaPlayer drawing to the surface holder and wraps it in a
 * CustomMediaController. It then asks VodViewModel for a play URL; when that arrives it sets the
 * data source and prepares asynchronously. The prepared callback starts playback, seeks to the
 * passed-in position and sorts the player's tracks into audio and timed-text lists for the track
 * buttons, while a coroutine saves the position through CustomVodViewModel every five seconds. The
 * key listener reads player, customMediaController and playerExitDialog, which onViewCreated sets,
 * and onDestroy releases the player.
 */
package com.melvetia.mytv.ui.vod.fullscreen

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.data.model.vod.MovieMeta
import app.databinding.FragmentVodFullscreenBinding
import app.util.AppUtils
import com.melvetia.mytv.player.MediaController
import com.melvetia.mytv.player.controller.CustomMediaController
import com.melvetia.mytv.player.controller.SeekBarListener
import com.melvetia.mytv.player.controller.attachHolder
import app.player.track.SubtitleTrack
import app.player.track.adapter.SubtitleTrackAdapter
import com.melvetia.mytv.view.dialog.PlayerExitDialog
import app.track.TrackSelection
import app.data.model.Status
import app.vod.fullscreen.AudioClickListener
import app.vod.fullscreen.HiltVodFragment
import app.vod.fullscreen.SubtitleClickListener

import com.github.ajalt.timberkt.Timber
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.movie.MovieItem
import com.melvetia.mytv.ui.vod.CustomVodViewModel
import com.melvetia.mytv.ui.vod.VodViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class VodFullscreenFragment : HiltVodFragment() {

    private val vodViewModel: VodViewModel by viewModels()
    private val customVodViewModel: CustomVodViewModel by viewModels()
    lateinit var binding: FragmentVodFullscreenBinding
    lateinit var playerExitDialog: PlayerExitDialog
    lateinit var player: MediaPlayer
    lateinit var customMediaController: MediaController
    /**
     * Every track the player reports, each tagged with its index in player.trackInfo; rebuilt on
     * each prepare.
     */
    lateinit var trackInfoList: ArrayList<SubtitleTrack>
    lateinit var audioAdapter: SubtitleTrackAdapter
    lateinit var subtitleAdapter: SubtitleTrackAdapter
    lateinit var audioDialog: TrackSelection
    lateinit var subtitleDialog: TrackSelection
    /**
     * Tracks of audio type taken from trackInfoList, keeping their original indexes.
     */
    lateinit var audioList: List<SubtitleTrack>
    /**
     * Tracks of timed-text type taken from trackInfoList, keeping their original indexes.
     */
    lateinit var subtitleList: List<SubtitleTrack>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_vod_fullscreen, container, false)
        // The key listener is set at view creation and again in onResume. onPause and
        // onDestroyView both clear it.
        dialog?.setOnKeyListener(keyListener)
        binding = FragmentVodFullscreenBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }

    override fun onPause() {
        dialog?.setOnKeyListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(keyListener)
    }

    override fun onDestroy() {
        // The guard covers a fragment destroyed before onViewCreated assigned the player.
        if (this::player.isInitialized) {
            player.release()
        }
        super.onDestroy()
    }


    /**
     * Each ACTION_DOWN first shows the controller, then runs the key's action. Only BACK returns
     * true, so every other key still reaches the dialog's default handling. BACK is not checked
     * against the action, so it is tested on both down and up events.
     */
    @SuppressLint("RestrictedApi")
    private val keyListener = DialogInterface.OnKeyListener { _, keyCode: Int, event: KeyEvent ->
        val isOnDownKeyDown = event.repeatCount == 0

        if (event.action == KeyEvent.ACTION_DOWN) {

            AppUtils.showController(customMediaController)

            when (event.keyCode) {
                // Key 1 only logs the selected track of each type and changes no state.
                KeyEvent.KEYCODE_1 -> {
                    Timber.d {
                        player.getSelectedTrack(
                            MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE
                        ).toString()
                    }
                    Timber.d {
                        player.getSelectedTrack(
                            MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO
                        ).toString()
                    }
                    Timber.d {
                        player.getSelectedTrack(
                            MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT
                        ).toString()
                    }
                }

                KeyEvent.KEYCODE_SPACE,
                KeyEvent.KEYCODE_HEADSETHOOK,
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    if (isOnDownKeyDown) {
                        customMediaController.pauseOrResume()
                        customMediaController.updatePlayPauseIcon()
                        AppUtils.showController(customMediaController)
                    }
                }

                KeyEvent.KEYCODE_MEDIA_PLAY -> {
                    // Play starts only when paused, and pause or stop acts only when playing, so
                    // repeated presses do nothing.
                    if (isOnDownKeyDown && !customMediaController.isPlaying) {
                        customMediaController.start()
                        customMediaController.updatePlayPauseIcon()
                        AppUtils.showController(customMediaController)
                    }
                }

                KeyEvent.KEYCODE_MEDIA_PAUSE,
                KeyEvent.KEYCODE_MEDIA_STOP -> {
                    if (isOnDownKeyDown && customMediaController.isPlaying) {
                        customMediaController.pause()
                        customMediaController.updatePlayPauseIcon()
                        AppUtils.showController(customMediaController)
                    }
                }

                KeyEvent.KEYCODE_MEDIA_NEXT -> {
                    // Jumps a fixed number of milliseconds: from 30000, next seeks to 90000 and
                    // previous from 90000 back to 30000. Pending hide callbacks are dropped so the
                    // controller stays up 4500 ms, and focus moves to the matching on-screen
                    // button.
                    player.seekTo(player.currentPosition + 60000)
                    customMediaController.removeHideCallbacks()
                    customMediaController.showFor(4500)
                    binding.vodMediaController.forwardOneMinuteButton.requestFocus()
                }

                KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                    player.seekTo(player.currentPosition - 60000)
                    customMediaController.removeHideCallbacks()
                    customMediaController.showFor(4500)
                    binding.vodMediaController.backOneMinuteButton.requestFocus()
                }

                KeyEvent.KEYCODE_MEDIA_REWIND -> {
                    // Rewind goes back 5000 ms and fast forward ahead 15000 ms: from 20000 they
                    // reach 15000 and 35000, with the same controller and focus handling as above.
                    player.seekTo(player.currentPosition - 5000)
                    customMediaController.removeHideCallbacks()
                    customMediaController.showFor(4500)
                    binding.vodMediaController.backFiveSecondsButton.requestFocus()
                }

                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                    player.seekTo(player.currentPosition + 15000)
                    customMediaController.removeHideCallbacks()
                    customMediaController.showFor(4500)
                    binding.vodMediaController.forwardFifteenSecondsButton.requestFocus()
                }
            }
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens the exit confirmation, and consuming it keeps the dialog from closing on
            // its own.
            playerExitDialog.dialog.show()
            true
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = requireDialog().window
        window?.setWindowAnimations(R.style.DialogAnimation)

        customVodViewModel.repository
        playerExitDialog = AppUtils.createPlayerExitDialog(this)

        // Yes closes the confirmation and then this fragment; No closes only the confirmation, so
        // playback goes on.
        playerExitDialog.binding.yesButton.setOnClickListener {
            playerExitDialog.dialog.dismiss()
            dismiss()
        }
        playerExitDialog.binding.noButton.setOnClickListener {
            playerExitDialog.dialog.dismiss()
        }

        // A new player is created each time the view is created, set to the music stream and bound
        // to the surface holder.
        player = MediaPlayer()
        player.setAudioStreamType(AudioManager.STREAM_MUSIC)
        player.attachHolder(binding.vodFullscreenView.holder)

        // The movie argument is cast directly; videoPosition defaults to 0 ms, which starts from
        // the beginning.
        val movie = arguments?.get("movie") as MovieItem
        val videoPosition = arguments?.getInt("videoPosition", 0)!!

        binding.movie = movie

        val mediaController =
            CustomMediaController(
                requireContext(),
                player,
                binding.vodMediaController
            )
        customMediaController = mediaController

        // The seek bar and the controller layout use the same controller instance that the key
        // listener drives.
        binding.vodMediaController.seekBar.setOnSeekBarChangeListener(SeekBarListener(mediaController))
        binding.vodMediaController.setMediaController(customMediaController)
        // The name and poster views of the controller layout are hidden on this screen.
        AppUtils.hide(binding.vodMediaController.seriesMovieName)
        AppUtils.hide(binding.vodMediaController.seriesMoviePoster)


        // A null text clears the previous subtitle line.
        player.setOnTimedTextListener { mp, text ->
            binding.subtitleText = text?.text
        }

        // Saves the watch progress every five seconds while the fragment is alive
        lifecycleScope.launch(Dispatchers.IO) {
            // The loop runs on IO in lifecycleScope, so it ends when the fragment's lifecycle is
            // destroyed; the first save comes 5000 ms after launch, even before the player is
            // prepared.
            while (true) {
                delay(5000)
                if (this@VodFullscreenFragment::player.isInitialized) {
                    // The uid is decoded from the stored JSON text of portal_uid on every pass;
                    // position and duration come from the controller.
                    val movieMeta = MovieMeta(
                        uid = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                            AppUtils.getPreferences("MYTV", requireContext()).getString(
                                "portal_uid",
                                "",
                            )!!
                        ),
                        movieId = movie.id?.toInt()!!,
                        currentPosition = customMediaController.currentPosition,
                        duration = customMediaController.duration,
                    )
                    customVodViewModel.saveWatchHistory(
                        movieMeta,
                    )
                }
            }

        }


        // Playback starts, the spinner hides, then the player seeks: a videoPosition of 120000
        // resumes two minutes in.
        player.setOnPreparedListener { mp ->

            mp.start()
            AppUtils.hide(binding.spinKit)
            player.seekTo(videoPosition)

            // Index i follows the order of player.trackInfo. For tracks video, audio, audio, timed
            // text, indexes are 0 to 3; audioList holds 1 and 2 and subtitleList holds 3.
            trackInfoList = arrayListOf()
            var i = 0
            player.trackInfo.forEach { track ->
                trackInfoList.add(SubtitleTrack(i, track))
                i++
            }

            audioList = arrayListOf<SubtitleTrack>().also { truck ->
                for (track in trackInfoList) {
                    Timber.d { track.toString() }
                    // Entries whose trackInfo is null are skipped in both filters.
                    if (track.trackInfo != null) {
                        track.trackInfo?.let {
                            if (it.trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                truck.add(track)
                            }
                        }
                    }
                }
            }

            subtitleList = arrayListOf<SubtitleTrack>().also { trick ->
                for (track in trackInfoList) {
                    if (track.trackInfo != null) {
                        track.trackInfo?.let {
                            if (it.trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                                trick.add(track)
                            }
                        }
                    }
                }
            }

            // The track buttons get these listeners only here, after both lists are filled. Each
            // listener receives a DialogHelper holding this fragment.
            binding.vodMediaController.subtitleButton.setOnClickListener(
                SubtitleClickListener(
                    DialogHelper(this),
                )
            )

            binding.vodMediaController.audioButton.setOnClickListener(
                AudioClickListener(
                    DialogHelper(this),
                )
            )

        }

        // portal_uid holds JSON number text; it is decoded to Long and turned back into a string
        // that names the preferences file holding that account's portal_url.
        val uid =
            Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                AppUtils.getPreferences("MYTV", requireContext()).getString(
                    "portal_uid",
                    "",
                )!!
            ).toString()

        // portal_url is stored as JSON string text, so it is decoded rather than read as is.
        val loginUrl =
            Json { ignoreUnknownKeys = true }.decodeFromString<String>(
                AppUtils.getPreferences(uid, requireContext()).getString(
                    "portal_url",
                    "",
                )!!
            )

        // Observed with viewLifecycleOwner, so updates stop with the view. SUCCESS sets the data
        // source and prepares on IO, and the prepared listener above takes over. LOADING and ERROR
        // are only logged, and the spinner is hidden only once prepared, so it stays visible after
        // an error.
        vodViewModel.fetchPlayUrl(loginUrl, movie.cmd!!)
            .observe(viewLifecycleOwner) { b ->
                when (b.status) {
                    Status.SUCCESS -> {

                        lifecycleScope.launch(Dispatchers.IO) {
                            player.setDataSource(b.data)
                            player.prepareAsync()
                        }
                    }

                    Status.LOADING -> Timber.d { "$b" }

                    Status.ERROR -> Timber.e { "$b" }

                    else -> {}
                }
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so DialogTheme applies to it.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogTheme
        )
    }

    /** The screen as its track buttons' steps reach it (this$0). */
    class DialogHelper(@JvmField val `this$0`: VodFullscreenFragment)
}
