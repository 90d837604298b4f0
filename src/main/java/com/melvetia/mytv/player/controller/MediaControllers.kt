package com.melvetia.mytv.player.controller

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import app.databinding.MediaControllerBinding
import com.melvetia.mytv.player.MediaController

/** A controller over media_controller: shows itself for a while, moves the seek bar, and its buttons seek. */
abstract class PlayerControllerBase(@JvmField val binding: MediaControllerBinding) : MediaController {
    private val handler = Handler(Looper.getMainLooper())
    private val hide = Runnable { binding.root.visibility = View.GONE }

    init {
        binding.rewindButton.setOnClickListener { seekTo(currentPosition - 60000) }
        binding.rewind15Button.setOnClickListener { seekTo(currentPosition - 15000) }
        binding.forward15Button.setOnClickListener { seekTo(currentPosition + 15000) }
        binding.forwardButton.setOnClickListener { seekTo(currentPosition + 60000) }
    }

    override fun setProgress() {
        binding.seekBar.max = duration
        binding.seekBar.progress = currentPosition
    }

    override fun updatePlayPauseIcon() = setProgress()

    override fun showFor(timeout: Int) {
        setProgress()
        binding.root.visibility = View.VISIBLE
        handler.removeCallbacks(hide)
        handler.postDelayed(hide, timeout.toLong())
    }

    override fun removeHideCallbacks() = handler.removeCallbacks(hide)
}

/** The controller of the device's player (android.media.MediaPlayer). */
class CustomMediaController(context: Context, private val player: android.media.MediaPlayer, binding: MediaControllerBinding) :
    PlayerControllerBase(binding) {
    override fun isPlaying() = player.isPlaying
    override fun start() = player.start()
    override fun pause() = player.pause()
    override fun getCurrentPosition() = player.currentPosition
    override fun getDuration() = player.duration
    override fun seekTo(position: Int) = player.seekTo(position.coerceAtLeast(0))
}

/** The controller of the VLC player (org.videolan.libvlc.MediaPlayer); times are in ms. */
class SeriesPlaybackController(private val player: org.videolan.libvlc.MediaPlayer, binding: MediaControllerBinding) :
    PlayerControllerBase(binding) {
    override fun isPlaying() = player.isPlaying
    override fun start() = player.play()
    override fun pause() = player.pause()
    override fun getCurrentPosition() = player.time.toInt()
    override fun getDuration() = player.length.toInt()
    override fun seekTo(position: Int) {
        player.time = position.coerceAtLeast(0).toLong()
    }
}

/** Seeks the player when the user moves the seek bar. */
class SeekBarListener(private val controller: MediaController) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) controller.seekTo(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = controller.removeHideCallbacks()

    override fun onStopTrackingTouch(seekBar: SeekBar) = controller.showFor(3000)
}
