package com.melvetia.mytv.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.SurfaceHolder

/**
 * Starts an address on the device's MediaPlayer: the player is reset, given the address and
 * prepared asynchronously; PlayerPreparedListener starts it once prepared.
 */
object PlayerLauncher {
    @JvmStatic
    fun launch(context: Context, player: MediaPlayer, url: String) {
        player.reset()
        player.setDataSource(context, Uri.parse(url))
        player.prepareAsync()
    }

    /** The EPG player's names: the player draws into holder while its surface exists; setPlayerOptions is launch. */
    @JvmStatic
    fun createPlayer(player: MediaPlayer, holder: SurfaceHolder) {
        holder.addCallback(PlayerSurfaceCallback(player))
    }

    /** The series player's name for createPlayer. */
    @JvmStatic
    fun attach(player: MediaPlayer, holder: SurfaceHolder) = createPlayer(player, holder)

    @JvmStatic
    fun play(context: Context, player: MediaPlayer, url: String) = launch(context, player, url)

    @JvmStatic
    fun setPlayerOptions(context: Context, player: MediaPlayer, url: String) = launch(context, player, url)
}
