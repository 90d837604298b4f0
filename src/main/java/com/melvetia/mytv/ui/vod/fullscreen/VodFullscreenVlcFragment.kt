package com.melvetia.mytv.ui.vod.fullscreen

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.data.model.vod.MovieMeta
import app.databinding.FragmentVodFullscreenVlcBinding
import app.player.track.AudioTrack
import app.player.track.adapter.AudioTrackAdapter
import app.track.TrackSelection
import app.util.AppUtils
import app.vod.fullscreen.HiltVodVlcFragment
import app.vod.fullscreen.VlcAudioClickListener
import app.vod.fullscreen.VlcSubtitleClickListener
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.movie.MovieItem
import com.melvetia.mytv.player.MediaController
import com.melvetia.mytv.player.controller.SeekBarListener
import com.melvetia.mytv.player.controller.SeriesPlaybackController
import com.melvetia.mytv.ui.vod.CustomVodViewModel
import com.melvetia.mytv.ui.vod.VodViewModel
import com.melvetia.mytv.view.dialog.PlayerExitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout
import unnamed.VodFullscreenClickListener

/**
 * Full-screen LibVLC player for one film (the navigation's and the default player's
 * vodFullscreenVlcFragment), as SeriesFullscreenVlcFragment plays an episode: it starts at the
 * videoPosition argument, saves the position every 5 s, and its buttons choose audio and subtitles.
 */
class VodFullscreenVlcFragment : HiltVodVlcFragment() {
    private val vodViewModel: VodViewModel by viewModels()
    private val customVodViewModel: CustomVodViewModel by viewModels()
    lateinit var binding: FragmentVodFullscreenVlcBinding
    lateinit var libVLC: LibVLC
    lateinit var vlcPlayer: MediaPlayer
    lateinit var customMediaController: MediaController
    lateinit var audioList: MutableList<AudioTrack>
    lateinit var subtitleList: MutableList<AudioTrack>
    lateinit var audioAdapter: AudioTrackAdapter
    lateinit var subtitleAdapter: AudioTrackAdapter
    lateinit var audioDialog: TrackSelection
    lateinit var subtitleDialog: TrackSelection
    lateinit var exitDialog: PlayerExitDialog

    /** The names the track and stream steps read for vlcPlayer. */
    val player: MediaPlayer get() = vlcPlayer
    val mediaPlayer: MediaPlayer get() = vlcPlayer

    private val keyListener = DialogInterface.OnKeyListener { _, keyCode, event ->
        val isFirstTime = event.repeatCount == 0
        if (event.action == KeyEvent.ACTION_DOWN) {
            AppUtils.showController(customMediaController)
            when (event.keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY -> if (isFirstTime && !customMediaController.isPlaying) customMediaController.start()
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> if (isFirstTime) customMediaController.pauseOrResume()
                KeyEvent.KEYCODE_MEDIA_STOP, KeyEvent.KEYCODE_MEDIA_PAUSE ->
                    if (isFirstTime && customMediaController.isPlaying) customMediaController.pause()
                KeyEvent.KEYCODE_MEDIA_NEXT -> seek(60000, binding.vodMediaController.forwardOneMinuteButton)
                KeyEvent.KEYCODE_MEDIA_PREVIOUS -> seek(-60000, binding.vodMediaController.backOneMinuteButton)
                KeyEvent.KEYCODE_MEDIA_REWIND -> seek(-5000, binding.vodMediaController.backFiveSecondsButton)
                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> seek(15000, binding.vodMediaController.forwardFifteenSecondsButton)
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDialog.dialog.show()
            true
        } else {
            false
        }
    }

    private fun seek(by: Int, button: View) {
        vlcPlayer.time = vlcPlayer.time + by
        customMediaController.showFor(4500)
        button.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_vod_fullscreen_vlc, container, false)
        dialog?.setOnKeyListener(keyListener)
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(keyListener)
    }

    override fun onPause() {
        dialog?.setOnKeyListener(null)
        super.onPause()
    }

    override fun onDestroyView() {
        dialog?.setOnKeyListener(null)
        vlcPlayer.release()
        libVLC.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        customVodViewModel.repository
        audioList = mutableListOf()
        subtitleList = mutableListOf()
        exitDialog = AppUtils.createPlayerExitDialog(this)
        exitDialog.binding.yesButton.setOnClickListener(VodFullscreenClickListener(1, this))
        exitDialog.binding.noButton.setOnClickListener(VodFullscreenClickListener(0, this))

        val movie = arguments?.get("movie") as MovieItem
        val videoPosition = arguments?.getInt("videoPosition", 0)!!
        binding.movie = movie

        libVLC = LibVLC(requireContext(), arrayListOf("--no-drop-late-frames", "--no-skip-frames", "--rtsp-tcp", "--autoscale"))
        vlcPlayer = MediaPlayer(libVLC)
        vlcPlayer.vlcVout.addCallback(object : IVLCVout.Callback {
            override fun onSurfacesCreated(vlcVout: IVLCVout?) {
                vlcPlayer.vlcVout.setWindowSize(binding.layout.width, binding.layout.height)
            }

            override fun onSurfacesDestroyed(vlcVout: IVLCVout?) {}
        })
        vlcPlayer.attachViews(binding.videoLayout, null, false, false)
        customMediaController = SeriesPlaybackController(vlcPlayer, binding.vodMediaController)
        binding.vodMediaController.seekBar.setOnSeekBarChangeListener(SeekBarListener(customMediaController))
        binding.vodMediaController.setMediaController(customMediaController)
        AppUtils.hide(binding.vodMediaController.seriesMovieName)
        AppUtils.hide(binding.vodMediaController.seriesMoviePoster)

        val uid = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
            AppUtils.getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
        )
        // The position is saved every 5 s under the portal's film id, as the info screen reads it.
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                delay(5000)
                customVodViewModel.saveWatchHistory(
                    MovieMeta(uid = uid, movieId = movie.id!!.toInt(), currentPosition = customMediaController.currentPosition, duration = customMediaController.duration)
                )
            }
        }

        var voutHandled = false
        vlcPlayer.setEventListener { event ->
            if (event.type == MediaPlayer.Event.Vout && !voutHandled) {
                voutHandled = true
                vlcPlayer.spuTracks?.forEach { subtitleList.add(AudioTrack(it.id, it)) }
                vlcPlayer.audioTracks?.forEach { audioList.add(AudioTrack(it.id, it)) }
                binding.vodMediaController.subtitleButton.setOnClickListener(VlcSubtitleClickListener(this))
                binding.vodMediaController.audioButton.setOnClickListener(VlcAudioClickListener(this))
                vlcPlayer.time = videoPosition.toLong()
                AppUtils.hide(binding.spinKit)
            }
        }

        val portalUrl = Json { ignoreUnknownKeys = true }.decodeFromString<String>(
            AppUtils.getPreferences(uid.toString(), requireContext()).getString("portal_url", "")!!
        )
        vodViewModel.fetchPlayUrl(portalUrl, movie.cmd!!).observe(viewLifecycleOwner, `VodFullscreenVlcFragment$StreamObserver`(this))
    }
}
