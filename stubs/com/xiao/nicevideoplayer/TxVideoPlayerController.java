// Stand-in for the video player library's controller: the title and a full-screen button over the player.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends LinearLayout {
    private final TextView title;
    private final Button fullScreen;

    /**
     * There is only a title and a full-screen button here, with no play, pause or progress
     * controls as in the library's controller.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        fullScreen = new Button(context);
        fullScreen.setText("全屏");
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(fullScreen);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void setPlayer(NiceVideoPlayer player) {
        fullScreen.setOnClickListener(v -> player.enterFullScreen());
    }
}
