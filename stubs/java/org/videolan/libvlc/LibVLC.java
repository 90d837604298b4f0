package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LibVLC's library handle (org.videolan.libvlc, whose native code cannot load here):
 * keeps its options and user agent; it decodes and renders nothing.
 */
public class LibVLC {
    public final Context context;
    public final List<String> options;
    public String userAgent;
    public boolean released;

    public LibVLC(Context context, List<String> options) {
        this.context = context;
        this.options = new ArrayList<>(options);
    }

    public void setUserAgent(String name, String http) {
        userAgent = name + " " + http;
    }

    public void release() {
        released = true;
    }
}
