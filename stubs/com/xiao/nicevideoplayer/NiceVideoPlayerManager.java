// Stand-in for the video player library's manager: knows the player that plays now and releases it.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static final NiceVideoPlayerManager instance = new NiceVideoPlayerManager();
    private NiceVideoPlayer current;

    /** instance */
    public static NiceVideoPlayerManager a() {
        return instance;
    }

    void setCurrentPlayer(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /** releases the current player */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
