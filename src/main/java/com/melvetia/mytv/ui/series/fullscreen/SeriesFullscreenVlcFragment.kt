/*
 * Plays one series episode full screen in a dialog fragment using LibVLC, and saves how far the
 * viewer has watched. onViewCreated reads the series, season and episode arguments and builds the
 * LibVLC instance, the player and the playback controller. It then starts a loop that saves the
 * playback position every five seconds and asks the view model for the stream URL, which plays
 * once it resolves. The dialog key listener drives the controller and the player, so it is
 * detached in onPause and onDestroyView and attached again in onResume. The first video-output
 * event builds the track lists and seeks to the saved position.
 */
package com.melvetia.mytv.ui.series.fullscreen

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.melvetia.mytv.utils.bindPlayerExitDialog
import com.melvetia.mytv.utils.preferences
import com.melvetia.mytv.utils.show
import com.melvetia.mytv.utils.hide
import com.melvetia.mytv.utils.showController
import app.data.model.Status
import app.databinding.FragmentSeriesFullscreenVlcBinding
import app.data.model.series.EpisodeItem
import com.melvetia.mytv.player.MediaController
import com.melvetia.mytv.player.controller.SeekBarListener as SeekBarChangeListener
import com.melvetia.mytv.player.controller.SeriesPlaybackController
import app.player.track.AudioTrack
import app.player.track.adapter.AudioTrackAdapter
import app.series.fullscreen.dialog.SeriesFullscreenVlcBase
import app.series.fullscreen.dialog.VlcAudioButtonClick
import app.series.fullscreen.dialog.VlcSubtitleButtonClick
import com.melvetia.mytv.view.dialog.PlayerExitDialog
import app.track.TrackSelection

import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.series.SeriesItem
import com.melvetia.mytv.api.model.seriesdetail.SeasonItem
import com.melvetia.mytv.ui.series.CustomSeriesViewModel
import com.melvetia.mytv.ui.series.SeriesViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout

import timber.log.Timber

class SeriesFullscreenVlcFragment : SeriesFullscreenVlcBase() {
    private val seriesViewModel: SeriesViewModel by viewModels()
    private val customSeriesViewModel: CustomSeriesViewModel by viewModels()
    lateinit var audioAdapter: AudioTrackAdapter
    lateinit var subtitleAdapter: AudioTrackAdapter

    lateinit var binding: FragmentSeriesFullscreenVlcBinding
    lateinit var libVLC: LibVLC
    lateinit var vlcPlayer: MediaPlayer
    lateinit var customMediaController: MediaController
    /**
     * Both lists are cleared and refilled from the player's current tracks on every Vout event, so
     * they reflect the media as it was when the last video output appeared.
     */
    lateinit var subtitleList: MutableList<AudioTrack>
    lateinit var audioList: MutableList<AudioTrack>
    /**
     * Shown when Back is pressed. Confirm dismisses this whole fragment, while cancel closes only
     * the exit dialog and playback carries on.
     */
    lateinit var playerExitDialog: PlayerExitDialog
    lateinit var subtitleDialog: TrackSelection
    lateinit var audioDialog: TrackSelection

    /**
     * Each key-down first shows the controller and then acts on the key. The play and pause keys
     * act only on the first press (repeatCount 0), so holding one down doesn't toggle it over and
     * over, while the seek keys act on every repeat. Back is checked on both down and up events
     * and is always consumed; every other key returns false, so the dialog's default handling
     * still runs.
     */
    private val onKeyListener = DialogInterface.OnKeyListener { _, keyCode, event ->
        val isFirstTime = event.repeatCount == 0
        if (event.action == KeyEvent.ACTION_DOWN) {

            // show the controller on key down event
            customMediaController.showController()

            when (event.keyCode) {
                KeyEvent.KEYCODE_SPACE,
                KeyEvent.KEYCODE_HEADSETHOOK,
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    if (isFirstTime) {
                        customMediaController.pauseOrResume()
                        customMediaController.updatePausePlay()
                        customMediaController.showController()
                    }
                }
                // Play the video
                KeyEvent.KEYCODE_MEDIA_PLAY -> {
                    if (isFirstTime && !customMediaController.isPlaying()) {
                        customMediaController.start()
                        customMediaController.updatePausePlay()
                        customMediaController.showController()
                    }
                }
                // Pause the video
                KeyEvent.KEYCODE_MEDIA_STOP,
                KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                    if (isFirstTime && customMediaController.isPlaying()) {
                        customMediaController.pause()
                        customMediaController.updatePausePlay()
                        customMediaController.showController()
                    }
                }
                // Jump one minute forward
                KeyEvent.KEYCODE_MEDIA_NEXT -> {
                    // Player time is in milliseconds, so a time of 120000 becomes 180000. The
                    // controller's progress is refreshed, it stays visible for 4.5 s and focus
                    // moves to the matching button.
                    vlcPlayer.time = vlcPlayer.time + 60000
                    customMediaController.setProgress()
                    customMediaController.showFor(4500)
                    binding.seriesMediaController.forwardButton.requestFocus()
                }
                // Jump one minute back
                KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                    // Subtracts 60000 ms, so a time of 90000 becomes 30000.
                    vlcPlayer.time = vlcPlayer.time - 60000
                    customMediaController.setProgress()
                    customMediaController.showFor(4500)
                    binding.seriesMediaController.rewindButton.requestFocus()
                }
                // Running the 15 Rewinding Function
                KeyEvent.KEYCODE_MEDIA_REWIND -> {
                    // Steps back 15000 ms, so a time of 40000 becomes 25000.
                    vlcPlayer.time = vlcPlayer.time - 15000
                    customMediaController.setProgress()
                    customMediaController.showFor(4500)
                    binding.seriesMediaController.rewind15Button.requestFocus()
                }
                // Running the 15 Forward Function
                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                    // Steps forward 15000 ms, so a time of 40000 becomes 55000.
                    vlcPlayer.time = vlcPlayer.time + 15000
                    customMediaController.setProgress()
                    customMediaController.showFor(4500)
                    binding.seriesMediaController.forward15Button.requestFocus()
                }
            }
        }
        // Exit video player
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true keeps Back from closing the dialog directly; only the exit dialog's
            // confirm button dismisses it.
            playerExitDialog.dialog.show()
            true
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_series_fullscreen_vlc, container, false)
        // The key listener is attached here as soon as the view exists, and is attached again in
        // onResume after onPause removes it.
        dialog?.setOnKeyListener(onKeyListener)
        binding = FragmentSeriesFullscreenVlcBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        // The player is released before the LibVLC instance that created it.
        dialog?.setOnKeyListener(null)
        vlcPlayer.release()
        libVLC.release()
        super.onDestroyView()
    }

    override fun onPause() {
        dialog?.setOnKeyListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(onKeyListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog theme before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        subtitleList = mutableListOf()
        audioList = mutableListOf()

        // Show the dialog when back button is pressed
        playerExitDialog = bindPlayerExitDialog()
        playerExitDialog.binding.confirmButton.setOnClickListener {
            dismiss()
        }
        playerExitDialog.binding.cancelButton.setOnClickListener {
            playerExitDialog.dialog.dismiss()
        }

        // The casts throw if the series or season argument is missing. A missing int key makes
        // getInt return 0, so the !! fails only when there are no arguments at all.
        val item = arguments?.get("series") as SeriesItem
        val season = arguments?.get("season") as SeasonItem
        val episodeId = arguments?.getInt("episodeId")!!
        val seasonId = arguments?.getInt("seasonId")!!
        val videoPosition = arguments?.getInt("videoPosition")!!

        binding.item = item
        // A ':' in the id is replaced by '1' before parsing
        val seriesId = item.id!!.run {
            if (contains(":")) replace(":", "1").toInt() else toInt()
        }

        // Options passed to LibVLC: keep late frames, never skip frames, run RTSP over TCP,
        // autoscale the video and log verbosely.
        val options = ArrayList<String>()
        options.add("--no-drop-late-frames")
        options.add("--no-skip-frames")
        options.add("--rtsp-tcp")
        options.add("--autoscale")
        options.add("-vvv")
        libVLC = LibVLC(requireContext(), options)
        libVLC.setUserAgent("Mytv Application", "Mytv Android App")
        vlcPlayer = MediaPlayer(libVLC)
        // Renders into videoLayout with no separate subtitle view.
        vlcPlayer.attachViews(binding.videoLayout, null, false, false)
        vlcPlayer.vlcVout.addCallback(object : IVLCVout.Callback {
            override fun onSurfacesDestroyed(vlcVout: IVLCVout?) {}

            override fun onSurfacesCreated(vlcVout: IVLCVout?) {
                // Once the video surfaces exist, the output window is sized to the root layout's
                // current width and height.
                vlcPlayer.vlcVout.setWindowSize(binding.layout.width, binding.layout.height)
            }
        })
        // The controller wraps the player and the controller view; seek bar changes are forwarded
        // to it.
        customMediaController = SeriesPlaybackController(vlcPlayer, binding.seriesMediaController)
        binding.seriesMediaController.seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(customMediaController))
        binding.seriesMediaController.setMediaController(customMediaController)
        binding.seriesMediaController.playerMovieName.show()
        binding.seriesMediaController.playerMoviePoster.show()

        // Periodically save the current position with a coroutine
        lifecycleScope.launch {
            // The loop ends when lifecycleScope is cancelled. Every 5 s it reads portal_uid from
            // the "MYTV" preferences and decodes it as a JSON number, so a stored "42" gives user
            // 42. A missing key makes !! throw, and a value that isn't a number makes the decode
            // fail.
            while (true) {
                delay(5_000)
                if (::vlcPlayer.isInitialized) {
                    val portalUid = preferences("MYTV", requireContext()).getString("portal_uid", "")
                    val userId =
                        Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUid!!)

                    val watchHistory = EpisodeItem(
                        userId = userId,
                        seriesId = seriesId,
                        seasonId = seasonId,
                        episodeId = episodeId,
                        currentPosition = customMediaController.getCurrentPosition(),
                        duration = customMediaController.getDuration()
                    )
                    // A new record with the current position and duration is inserted on every
                    // tick, even while playback is paused.
                    customSeriesViewModel.insertWatchHistory(watchHistory)
                }
            }
        }

        // Captured by the event listener, so the resume seek runs only on the first Vout event;
        // later Vout events leave the position alone.
        var positionRestored = false
        vlcPlayer.setEventListener { event ->
            when (event.type) {
                // Track lists, the subtitle and audio buttons and the resume seek are set up only
                // once a video output exists. Each Vout event rebuilds subtitleList and
                // audioList.
                MediaPlayer.Event.Vout -> {
                    subtitleList.clear()
                    audioList.clear()
                    vlcPlayer.spuTracks?.forEach { subtitle ->
                        subtitleList.add(AudioTrack(subtitle.id, subtitle))
                    }

                    vlcPlayer.audioTracks?.forEach { audio ->
                        audioList.add(AudioTrack(audio.id, audio))
                    }

                    // PlayerView Subtitles Button
                    binding.seriesMediaController.subtitleButton.setOnClickListener(
                        VlcSubtitleButtonClick(this)
                    )

                    // PlayerView Audio Tracks Button
                    binding.seriesMediaController.audioButton.setOnClickListener(
                        VlcAudioButtonClick(this)
                    )

                    //set video resume time
                    if (!positionRestored) {
                        positionRestored = true
                        // The saved position is applied to the player as milliseconds.
                        vlcPlayer.time = videoPosition.toLong()
                    }
                    // Hides the loading spinner once video output exists.
                    binding.spinKit.hide()
                }
            }
        }

        // The decoded user id, turned back into text, names a second preference file, so uid 42
        // reads the file "42". Its portal_url is decoded as a JSON string, so the stored value
        // carries quotes. The URL, the season's playKey and the episode id go to resolvePlayUrl,
        // which is observed for the life of the view.
        seriesViewModel.resolvePlayUrl(
            Json { ignoreUnknownKeys = true }.decodeFromString<String>(
                preferences(
                    Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                        preferences("MYTV", requireContext()).getString("portal_uid", "")!!
                    ).toString(),
                    requireContext()
                ).getString("portal_url", "")!!
            ),
            season.playKey!!,
            episodeId
        ).observe(
            viewLifecycleOwner,
            Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Each SUCCESS emission replaces the current media and starts playback
                        // again.
                        val media = Media(libVLC, Uri.parse(it.data))
                        // Hardware decoding is enabled but not forced. Network caching is 150 ms,
                        // and clock jitter and clock synchronisation are turned off.
                        media.setHWDecoderEnabled(true, false)
                        media.addOption(":network-caching=150")
                        media.addOption(":clock-jitter=0")
                        media.addOption(":clock-synchro=0")


                        vlcPlayer.media = media
                        // The player keeps its own reference to the media, so the local reference
                        // is released right after it is assigned.
                        media.release()
                        vlcPlayer.play()
                    }
                    Status.ERROR -> {
                        // Errors and loading states are only logged; the spinner stays visible
                        // until a Vout event arrives.
                        Timber.e(it.toString())
                    }
                    Status.LOADING -> {
                        Timber.i(it.toString())
                    }
                }
            }
        )
    }

}
