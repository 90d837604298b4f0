package com.melvetia.mytv

import android.media.MediaFormat
import android.media.MediaPlayer
import android.media.MediaPlayer.TrackInfo
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The device's player (Robolectric's MediaPlayer) as it demuxes a stream: each stream it plays lists
 * a video track, two audio languages (English chosen) and two timed-text subtitles (none chosen), and
 * it keeps the tracks chosen. The stand-in's streams are a few bytes, so the tracks are the device's.
 */
@Implements(MediaPlayer::class)
class DevicePlayer : ShadowMediaPlayer() {
    private val chosen = mutableMapOf(TrackInfo.MEDIA_TRACK_TYPE_VIDEO to 0, TrackInfo.MEDIA_TRACK_TYPE_AUDIO to 1)

    @Implementation
    protected fun getTrackInfo(): Array<TrackInfo> = TRACKS.map { (type, language) ->
        val format = MediaFormat().apply { setString(MediaFormat.KEY_LANGUAGE, language) }
        TrackInfo::class.java.getDeclaredConstructor(Int::class.java, MediaFormat::class.java).apply { isAccessible = true }.newInstance(type, format)
    }.toTypedArray()

    @Implementation
    protected fun selectTrack(index: Int) {
        chosen[TRACKS[index].first] = index
    }

    @Implementation
    protected fun getSelectedTrack(type: Int): Int = chosen[type] ?: -1

    companion object {
        val TRACKS = listOf(
            TrackInfo.MEDIA_TRACK_TYPE_VIDEO to "und", TrackInfo.MEDIA_TRACK_TYPE_AUDIO to "eng", TrackInfo.MEDIA_TRACK_TYPE_AUDIO to "deu",
            TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT to "eng", TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT to "fra"
        )
    }
}
