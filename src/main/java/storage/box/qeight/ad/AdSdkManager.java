/*
 * Keeps the application context and the ad app id so the ad SDK can be started later from any
 * screen. setContext must run before initSdk, and App.onCreate calls it at startup.
 */
package storage.box.qeight.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK with the app's ad id.
 */
public class AdSdkManager {
    private static final String APP_ID = "5000001";
    private static Context appContext;

    public static void setContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void initSdk(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(appContext, APP_ID, callback);
    }

    public static TTAdManager getTtAdManager() {
        return TTAdSdk.getAdManager();
    }
}
