package com.melvetia.mytv.player;

/**
 * The on-screen controller of a fullscreen player (layout media_controller): the player's state
 * and position, the seek bar, and for how long the controller shows. The second names are the ones
 * other screens call.
 */
public interface MediaController {
    boolean isPlaying();

    void start();

    void pause();

    int getCurrentPosition();

    int getDuration();

    void seekTo(int position);

    /** Puts the player's position and length on the seek bar. */
    void setProgress();

    default void updateProgress() {
        setProgress();
    }

    /** Shows the player's state after a play or pause. */
    void updatePlayPauseIcon();

    default void updatePausePlay() {
        updatePlayPauseIcon();
    }

    /** The remote's play/pause key: pauses a playing player, else plays it. */
    default void pauseOrResume() {
        if (isPlaying()) pause(); else start();
    }

    void showFor(int timeout);

    default void show(int timeout) {
        showFor(timeout);
    }

    void removeHideCallbacks();
}
