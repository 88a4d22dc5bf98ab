// Stand-in for the video player library's player view, which no registry here serves. A video player is
// a renderer, so this plain stand-in draws no frames: it holds what it was set up with, whether it plays
// and whether it is full screen, and shows its controller.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private int playerType;
    private String url;
    private Map<String, String> headers;
    private boolean playing;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * This stub only stores the type; in the library, it chooses which media player plays.
     */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        removeAllViews();
        addView(controller);
        controller.setPlayer(this);
    }

    public void start() {
        NiceVideoPlayerManager.a().setCurrentPlayer(this);
        playing = true;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void enterFullScreen() {
        fullScreen = true;
    }

    /** isFullScreen */
    public boolean b() {
        return fullScreen;
    }

    /** exitFullScreen: true when it was full screen */
    public boolean c() {
        boolean was = fullScreen;
        fullScreen = false;
        return was;
    }

    void release() {
        playing = false;
        fullScreen = false;
    }
}
