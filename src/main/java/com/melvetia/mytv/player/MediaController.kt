package com.melvetia.mytv.player

/** The on-screen controls of a full-screen player, as its key handlers drive them. */
interface MediaController {
    fun isPlaying(): Boolean

    fun start()

    fun pause()

    /** Redraws the play/pause state. */
    fun updatePausePlay()

    /** Moves the seek bar to the player's position. */
    fun updateProgress()

    /** Shows the controls, hiding them again after timeout ms. */
    fun show(timeout: Int)
}
