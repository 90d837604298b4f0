package com.melvetia.mytv.player

import android.media.MediaPlayer
import android.view.SurfaceHolder
import timber.log.Timber

/** Starts playback once the player is prepared. */
object PlayerPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.start()
    }
}

/** Logs a player error and takes it as handled, so no completion follows; the TV screen's watchdog replays. */
object PlayerErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        Timber.e("player error %d/%d", what, extra)
        return true
    }
}

/** Logs player information events. */
object PlayerInfoListener : MediaPlayer.OnInfoListener {
    override fun onInfo(player: MediaPlayer, what: Int, extra: Int): Boolean {
        Timber.d("player info %d/%d", what, extra)
        return false
    }
}

/** A live stream that completes stays stopped; the TV screen's watchdog replays it. */
object PlayerCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        Timber.d("player completed")
    }
}

/** Gives the player the video surface while it exists. */
class PlayerSurfaceCallback(private val player: MediaPlayer) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        player.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player.setDisplay(null)
    }
}
