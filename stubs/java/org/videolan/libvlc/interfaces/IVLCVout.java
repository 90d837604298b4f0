package org.videolan.libvlc.interfaces;

/** Stand-in for LibVLC's video output (see org.videolan.libvlc.LibVLC): its size and surface callbacks. */
public interface IVLCVout {
    interface Callback {
        void onSurfacesCreated(IVLCVout vlcVout);

        void onSurfacesDestroyed(IVLCVout vlcVout);
    }

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    void setWindowSize(int width, int height);
}
