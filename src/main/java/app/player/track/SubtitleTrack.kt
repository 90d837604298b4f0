package app.player.track

import android.media.MediaPlayer

/** An Android player's track: its index in the player's trackInfo (what selectTrack takes) and its info. */
class SubtitleTrack(@JvmField val id: Int, @JvmField val trackInfo: MediaPlayer.TrackInfo?)
