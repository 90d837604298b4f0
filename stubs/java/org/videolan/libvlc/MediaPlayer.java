package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import org.videolan.libvlc.interfaces.IVLCVout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LibVLC's player (see LibVLC): keeps the media, the play state, the time (running on
 * the device clock while playing) and the chosen tracks, and raises its events on the main thread
 * as the real one does. Nothing is demuxed, so no stream lists any audio or subtitle track, and
 * nothing is rendered.
 */
public class MediaPlayer {
    public static class Event {
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int Vout = 0x112;

        public final int type;

        public Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    /** A track as the player lists it: its id and name. */
    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IVLCVout.Callback> voutCallbacks = new ArrayList<>();
    private final IVLCVout vout = new IVLCVout() {
        @Override
        public void addCallback(Callback callback) {
            voutCallbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            voutCallbacks.remove(callback);
        }

        @Override
        public void setWindowSize(int width, int height) {
            windowWidth = width;
            windowHeight = height;
        }
    };
    public final LibVLC libVLC;
    public Media media;
    public FrameLayout videoLayout;
    public int windowWidth;
    public int windowHeight;
    private EventListener listener;
    private boolean playing;
    private long time;
    private long since;
    private int audioTrack = -1;
    private int spuTrack = -1;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public void attachViews(FrameLayout layout, Object displayManager, boolean subtitles, boolean textureView) {
        videoLayout = layout;
        for (IVLCVout.Callback callback : new ArrayList<>(voutCallbacks)) {
            callback.onSurfacesCreated(vout);
        }
    }

    public void detachViews() {
        videoLayout = null;
        for (IVLCVout.Callback callback : new ArrayList<>(voutCallbacks)) {
            callback.onSurfacesDestroyed(vout);
        }
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    private void raise(int type) {
        handler.post(() -> {
            if (listener != null) listener.onEvent(new Event(type));
        });
    }

    public void setMedia(Media media) {
        this.media = media;
        time = 0;
    }

    public Media getMedia() {
        return media;
    }

    public void play() {
        if (media == null || playing) return;
        playing = true;
        since = SystemClock.uptimeMillis();
        raise(Event.Playing);
        if (videoLayout != null) raise(Event.Vout);
    }

    public void pause() {
        if (!playing) return;
        time = getTime();
        playing = false;
        raise(Event.Paused);
    }

    public void stop() {
        playing = false;
        time = 0;
        raise(Event.Stopped);
    }

    public void release() {
        listener = null;
        playing = false;
        media = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getTime() {
        return playing ? time + SystemClock.uptimeMillis() - since : time;
    }

    public void setTime(long time) {
        this.time = Math.max(0, time);
        since = SystemClock.uptimeMillis();
    }

    /** The media's length in ms: 0, as for a stream whose length is unknown. */
    public long getLength() {
        return 0;
    }

    public TrackDescription[] getAudioTracks() {
        return null;
    }

    public TrackDescription[] getSpuTracks() {
        return null;
    }

    public int getAudioTrack() {
        return audioTrack;
    }

    public boolean setAudioTrack(int id) {
        audioTrack = id;
        return true;
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    public boolean setSpuTrack(int id) {
        spuTrack = id;
        return true;
    }
}
