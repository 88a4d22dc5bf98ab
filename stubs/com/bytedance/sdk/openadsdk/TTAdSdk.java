// Stand-in for the ad service's SDK entry point. An ad service is not rebuilt here: this plain stand-in
// serves placeholder ads (a solid block that says 广告) that close by themselves, so that every listener
// path of the app's ad code runs. A test may set failure to "init", "load" or "render" to take that
// failure path.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public static String failure;
    private static boolean initSuccess;
    private static final TTAdManager manager = new TTAdManager();
    static final Handler main = new Handler(Looper.getMainLooper());

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean isInitSuccess() {
        return initSuccess && !"init".equals(failure);
    }

    public static void init(Context context, String appId, InitCallback callback) {
        main.post(() -> {
            initSuccess = !"init".equals(failure) && appId != null && !appId.isEmpty();
            if (initSuccess) {
                callback.success();
            } else {
                callback.fail(4000, "init failed");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
