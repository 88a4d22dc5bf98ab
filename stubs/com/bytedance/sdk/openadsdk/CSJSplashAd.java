// Stand-in for the ad service's splash ad: shows the placeholder in a container and closes by itself.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public class CSJSplashAd {
    static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * This ad closes itself after three seconds; unlike the service's real splash, onSplashAdClick
     * is never called here.
     */
    public void showSplashView(ViewGroup container) {
        container.addView(TTAdNative.placeholder(container.getContext(), "广告"));
        TTAdSdk.main.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        TTAdSdk.main.postDelayed(() -> {
            if (listener != null) {
                listener.onSplashAdClose(this, CLOSE_TYPE_COUNT_DOWN_OVER);
            }
        }, 3000);
    }
}
