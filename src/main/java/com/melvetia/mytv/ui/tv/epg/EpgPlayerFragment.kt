/*
 * Plays an EPG recording full screen inside a dialog, using a MediaPlayer drawn on a surface and a
 * custom controller bar. onCreateView inflates and binds the layout. onViewCreated then builds the
 * exit dialog, the player and the controller, and on an IO coroutine turns stored portal
 * preferences into a stream link for the player; playback starts in the prepared listener. A key
 * listener on the dialog maps remote and media keys to controller actions and sends Back to the
 * exit dialog. onDestroyView releases the player, so it relies on onViewCreated having assigned
 * it.
 */
package com.melvetia.mytv.ui.tv.epg

import android.content.DialogInterface
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.melvetia.mytv.R
import com.melvetia.mytv.databinding.FragmentEpgPlayerBinding
import com.melvetia.mytv.player.MediaController
import com.melvetia.mytv.player.controller.CustomMediaController
import com.melvetia.mytv.player.PlayerLauncher as IVideoPlayer
import com.melvetia.mytv.player.controller.SeekBarListener
import com.melvetia.mytv.ui.tv.TvViewModel
import app.util.AppUtils
import com.melvetia.mytv.view.dialog.PlayerExitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class EpgPlayerFragment: DialogFragment() {
    private lateinit var binding: FragmentEpgPlayerBinding
    /**
     * Scoped to the stalker_navigation graph, so the same TvViewModel instance is shared with the
     * other destinations in that graph.
     */
    private val viewModel: TvViewModel by navGraphViewModels(R.id.stalker_navigation) {
        defaultViewModelProviderFactory
    }

    private lateinit var customMediaController: MediaController
    private lateinit var playerExitDialog: PlayerExitDialog
    private lateinit var player: MediaPlayer

    /**
     * Every key-down first shows the controller. The returned value is true only for Back, so
     * media keys are reported as not consumed even after they act.
     */
    private val keyListener  =
        DialogInterface.OnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent ->
            var isHandled = false
            // A repeat count of zero marks the initial press rather than an auto-repeat from
            // holding the key.
            val firstDown = event.repeatCount == 0
            if (event.action == KeyEvent.ACTION_DOWN) {
                AppUtils.showController(customMediaController)
                when (event.keyCode) {
                    KeyEvent.KEYCODE_SPACE,
                    KeyEvent.KEYCODE_HEADSETHOOK,
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        // Toggling only on the first down keeps a held key from flipping between
                        // play and pause on every repeat.
                        if (firstDown){
                            customMediaController.pauseOrResume()
                            customMediaController.updatePausePlay()
                            AppUtils.showController(customMediaController)
                        }
                    }
                    KeyEvent.KEYCODE_MEDIA_PLAY -> {
                        if (firstDown && !customMediaController.isPlaying()){
                            customMediaController.start()
                            customMediaController.updatePausePlay()
                            AppUtils.showController(customMediaController)
                        }
                    }
                    KeyEvent.KEYCODE_MEDIA_PAUSE,
                    KeyEvent.KEYCODE_MEDIA_STOP -> {
                        if (firstDown && customMediaController.isPlaying()){
                            customMediaController.pause()
                            customMediaController.updatePausePlay()
                            AppUtils.showController(customMediaController)
                        }
                    }
                    // The seeks are not gated by firstDown, so each auto-repeat of a held key
                    // seeks again; for example, three events of fast-forward move ahead 3 × 15000
                    // = 45000 ms.
                    KeyEvent.KEYCODE_MEDIA_NEXT -> {
                        player.seekTo(player.currentPosition + 60000)
                        customMediaController.updateProgress()
                        customMediaController.show(4500)
                        // Moving focus to the matching button keeps the highlighted control in
                        // step with the action just taken.
                        binding.epgMediaController.skipForwardButton.requestFocus()
                    }
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                        player.seekTo(player.currentPosition - 60000)
                        customMediaController.updateProgress()
                        customMediaController.show(4500)
                        binding.epgMediaController.skipBackwardButton.requestFocus()
                    }
                    KeyEvent.KEYCODE_MEDIA_REWIND -> {
                        player.seekTo(player.currentPosition - 5000)
                        customMediaController.updateProgress()
                        customMediaController.show(4500)
                        binding.epgMediaController.rewindButton.requestFocus()
                    }
                    KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                        player.seekTo(player.currentPosition + 15000)
                        customMediaController.updateProgress()
                        customMediaController.show(4500)
                        binding.epgMediaController.fastForwardButton.requestFocus()
                    }
                    else -> {
                    }
                }
            }
            // This check sits outside the ACTION_DOWN branch, so it runs for both the down and up
            // events of Back.
            if (!isHandled && keyCode == KeyEvent.KEYCODE_BACK) {
                playerExitDialog.dialog.show()
                isHandled = true
            }
            isHandled

        }

    /**
     * The listener is attached on resume and detached on pause, so keys reach it only while the
     * dialog is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(keyListener)
    }

    override fun onPause() {
        dialog?.setOnKeyListener(null)
        viewModel.epgPlayerVisible.value = false
        super.onPause()
    }

    override fun onDestroyView() {
        dialog?.setOnKeyListener(null)
        viewModel.epgPlayerVisible.value = false
        // After release the MediaPlayer cannot be reused, so a recreated view builds a new one in
        // onViewCreated.
        player.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)

        //Setup play exit Dialog
        playerExitDialog = AppUtils.createPlayerExitDialog(this)
        playerExitDialog.binding.cancelButton.setOnClickListener { playerExitDialog.dialog.cancel() }
        playerExitDialog.binding.exitButton.setOnClickListener { this.dismiss() }

        // The player must exist before the launcher and CustomMediaController, because both are
        // given this instance.
        player = MediaPlayer()
        player.setAudioStreamType(AudioManager.STREAM_MUSIC)
        IVideoPlayer.createPlayer(player, binding.epgFullscreenView.holder)
        //Media Controller
        val controller = CustomMediaController(requireContext(), player, binding.epgMediaController)
        customMediaController = controller
        //SeekBar
        binding.epgMediaController.seekBar.setOnSeekBarChangeListener(SeekBarListener(controller))
        binding.epgMediaController.setController(customMediaController)

        // Movie and series titles, posters, subtitle and language controls are hidden, since the
        // EPG view does not use them.
        AppUtils.hide(binding.epgMediaController.playerMovieName)
        AppUtils.hide(binding.epgMediaController.playerMoviePoster)
        AppUtils.hide(binding.epgMediaController.seriesMovieName)
        AppUtils.hide(binding.epgMediaController.seriesMoviePoster)
        AppUtils.hide(binding.epgMediaController.subtitleButton)
        AppUtils.hide(binding.epgMediaController.languageButton)


        // For an epgId of 42, linkShort becomes "auto%20/media/42.mpg", with %20 as a URL-encoded
        // space.
        val epgId = arguments?.getString("epgId")
        val linkShort = "auto%20/media/$epgId.mpg"

        // Preference reads and link creation run off the main thread. Any failure, including
        // requireContext after detaching, is only logged, and the spinner then stays visible
        // because preparation never happens.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val model = viewModel
                // Preference values are stored JSON-encoded
                val portalUidJson = AppUtils.getPrefs("MYTV", requireContext())
                    .getString("portal_uid", "")
                // portal_uid is stored as a JSON number. It is decoded and turned back into a
                // string, which names the per-portal preferences file read next.
                val portalUid = Json { ignoreUnknownKeys = true }
                    .decodeFromString<Long>(portalUidJson!!).toString()
                val portalUrlJson = AppUtils.getPrefs(portalUid, requireContext())
                    .getString("portal_url", "")
                val portalUrl = Json { ignoreUnknownKeys = true }
                    .decodeFromString<String>(portalUrlJson!!)
                // The repository combines the portal URL with the short link to produce the
                // playable stream URL.
                val url: String = model.repository.createLink(portalUrl, linkShort)

                IVideoPlayer.setPlayerOptions(requireContext(), player, url)

            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        player.setOnPreparedListener {
            it.start()
            // The spinner is hidden only here, so it marks the time until the stream is prepared.
            AppUtils.hide(binding.spinKit)

            for (trackInfo in player.trackInfo) {
                // Track details are formatted only when a Timber tree is planted.
                if (Timber.treeCount() > 0) Timber.d(trackInfo.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called in onCreate, before the dialog is built, for the theme to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View {
         val view: View = inflater.inflate(R.layout.fragment_epg_player, container, false)
        dialog?.setOnKeyListener(keyListener)
        // The binding is created from the inflated view, so onViewCreated and the key listener can
        // reach it afterward.
        binding = FragmentEpgPlayerBinding.bind(view)
        return view
    }
}
