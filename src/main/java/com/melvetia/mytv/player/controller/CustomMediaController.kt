package com.melvetia.mytv.player.controller

import android.content.Context
import android.media.MediaPlayer
import android.widget.SeekBar
import app.databinding.MediaControllerBinding
import com.melvetia.mytv.player.MediaController
import com.melvetia.mytv.utils.hide
import com.melvetia.mytv.utils.show

/** The media_controller include over a MediaPlayer: shown for a while on each key, its seek bar following playback. */
class CustomMediaController(val context: Context, val player: MediaPlayer, val binding: MediaControllerBinding) : MediaController {
    private val hideControls = Runnable { binding.root.hide() }

    override fun isPlaying(): Boolean = player.isPlaying

    override fun start() = player.start()

    override fun pause() = player.pause()

    /** The layout has no play/pause button: the seek bar shows the state. */
    override fun updatePausePlay() = updateProgress()

    override fun updateProgress() {
        binding.seekBar.max = player.duration.coerceAtLeast(0)
        binding.seekBar.progress = player.currentPosition
    }

    override fun show(timeout: Int) {
        updateProgress()
        binding.root.show()
        binding.root.removeCallbacks(hideControls)
        binding.root.postDelayed(hideControls, timeout.toLong())
    }
}

/** Seeks the player where the user moves the seek bar. */
class SeekBarListener(private val controller: CustomMediaController) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) controller.player.seekTo(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
