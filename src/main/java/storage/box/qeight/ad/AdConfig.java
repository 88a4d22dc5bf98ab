/*
 * Static settings and runtime flags read across the app. The constants name the server base, the
 * config key and the ad slot. adDisabled and vacationMode start off and 0, and are public so other
 * code can change them.
 */
package storage.box.qeight.ad;

/**
 * The app's settings and the flags that the remote config sets.
 */
public class AdConfig {
    /** The app's server (the server stand-in on this machine). */
    public static final String BASE_URL = "http://127.0.0.1:8765/";
    public static final String umengAppKey = "qeight-umeng-app-key";
    private static final String CONFIG_KEY = "qeight_splash";
    private static final String CODE_ID = "888000001";

    /**
     * Checked before each ad load in AdBaseActivity and AdFragment; true skips banners and makes
     * showAd go straight to lazyLoad.
     */
    public static boolean adDisabled = false;
    public static int vacationMode = 0;

    /**
     * Set only through the setters below; this class declares no getters for them.
     */
    private static String appName, huaweiChannel, vivoChannel, xiaomiChannel, oppoChannel, threeChannel;

    public static String getConfigKey() {
        return CONFIG_KEY;
    }

    public static String getCodeId() {
        return CODE_ID;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuaweiChannel(String value) {
        huaweiChannel = value;
    }

    public static void setVivoChannel(String value) {
        vivoChannel = value;
    }

    public static void setXiaomiChannel(String value) {
        xiaomiChannel = value;
    }

    public static void setOppoChannel(String value) {
        oppoChannel = value;
    }

    public static void setThreeChannel(String value) {
        threeChannel = value;
    }
}
