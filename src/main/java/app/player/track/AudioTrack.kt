package app.player.track

import org.videolan.libvlc.MediaPlayer

/** A VLC player's audio or subtitle track: its id and the player's description of it. */
class AudioTrack(@JvmField val id: Int, @JvmField val track: MediaPlayer.TrackDescription?)
