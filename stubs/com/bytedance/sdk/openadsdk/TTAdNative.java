// Stand-in for the ad service's loader: answers each load with a placeholder ad on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    /**
     * The timeout argument is ignored here, while the service's loader fails a load that runs past
     * it.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        TTAdSdk.main.post(() -> {
            if (failsToLoad(slot)) {
                listener.onSplashLoadFail(new CSJAdError(20001, "no ad"));
                return;
            }
            listener.onSplashLoadSuccess();
            CSJSplashAd ad = new CSJSplashAd();
            if ("render".equals(TTAdSdk.failure)) {
                listener.onSplashRenderFail(ad, new CSJAdError(30001, "render failed"));
            } else {
                listener.onSplashRenderSuccess(ad);
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        TTAdSdk.main.post(() -> {
            if (failsToLoad(slot)) {
                listener.onError(20001, "no ad");
            } else {
                listener.onNativeExpressAdLoad(Collections.singletonList(
                        new TTNativeExpressAd(placeholder(context, "广告 横幅"))));
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTAdSdk.main.post(() -> {
            if (failsToLoad(slot)) {
                listener.onError(20001, "no ad");
            } else {
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            }
        });
    }

    /**
     * Loads here fail only on a failed init, failure set to "load" or an empty code id; the slot's
     * sizes are never checked and no real ad is fetched.
     */
    private static boolean failsToLoad(AdSlot slot) {
        return !TTAdSdk.isInitSuccess() || "load".equals(TTAdSdk.failure) || slot.codeId == null || slot.codeId.isEmpty();
    }

    static View placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x3A, 0x6E, 0xA5));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(150);
        return view;
    }
}
