/*
 * Launch screen that settles the ad settings and then opens MainActivity. initData resets
 * AdBaseActivity's static launch state and requests a remote config. It uses fetchAppConfig when
 * the config key is "1" or no code id exists, and fetchAdConfig otherwise; both write adDisabled,
 * vacationMode and splashTimeoutMs into static fields and retry a failed request twice. Either
 * path then calls startAdFlow, which after 500 ms either goes straight to MainActivity or
 * initializes the ad SDK and loads a splash ad into mSplashContainer. SDK init failure, splash
 * load or render failure, and the ad's close all end in enterMainActivity.
 */
package storage.box.qeight.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.observers.DefaultObserver;
import l.f.i.p;

import storage.box.qeight.MainActivity;
import storage.box.qeight.R;
import storage.box.qeight.ad.AdBaseActivity;
import storage.box.qeight.ad.AdConfig;
import storage.box.qeight.ad.AdSdkManager;
import storage.box.qeight.ad.AdSizeUtil;
import storage.box.qeight.base.BaseActivity;
import storage.box.qeight.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Shared by both fetch methods and starts at 1. The first two errors move it to 2 and then 3,
     * each with a retry; the third error starts the ad flow without config.
     */
    private int retryCount=1;
    /**
     * Created with the activity on the main thread, so the delayed initAdSdk runs there; onDestroy
     * drops anything still queued.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // If the launcher intent only brought an existing task to the front, this screen closes at
        // once instead of running a second splash over it.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // These statics belong to AdBaseActivity and outlive this screen, so every cold start
        // resets them before any ad is requested.
        AdBaseActivity.adStartTime = 0L;
        AdBaseActivity.adEndTime = 0L;
        AdBaseActivity.launchAdPending = true;
        // A key of "1" or an empty code id selects the request under the fixed app key; any other
        // key, with a code id present, queries the ad config under that key.
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getCodeId())) {
            fetchAppConfig();
        } else {
            fetchAdConfig();
        }
    }

    private void fetchAdConfig() {
        // Requests api/queryConfigByKey with AdConfig's key and hands the parsed AdConfigModel to
        // the observer below.
        p.n("api/queryConfigByKey")
                .d("key", AdConfig.getConfigKey())
                .b(AdConfigModel.class)
                .g(h_2.c(this))
                .a(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        // Only code 200 reads the map. Any other code, or a null map, sets
                        // adDisabled from closeAd == 1 alone.
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> map = adConfigModel.getObj();
                            if (map != null) {
                                // 先检查关闭状态
                                String status = map.get("status");
                                // The map entry whose key is this build's channel string decides
                                // here. For example, channel string "abc" with status "0" and
                                // "abc" mapped to "1.1" disables ads outright.
                                if ("0".equals(status) && "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)))){
                                    AdConfig.adDisabled = true;
                                }else {
                                    // vivo和huawei渠道由closeAd决定是否关闭广告

                                    String chanTag = getString(R.string.channel);
                                    // closeAd -1 lets the channel's map entry decide for every
                                    // channel. Otherwise the two channels named in the check
                                    // follow closeAd == 1 and all other channels follow the map;
                                    // one of those two with closeAd 0 keeps ads on even if its
                                    // entry is "1.1".
                                    if (adConfigModel.getCloseAd() == -1){
                                        AdConfig.adDisabled = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                    }else if ("huawei".equals(chanTag) || "vivo".equals(chanTag)){
                                        AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                                    }else {
                                        AdConfig.adDisabled = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                    }
                                }
                                // Order matters: the model's vacation value comes first, status
                                // "0" then forces 0, and an entry of "1" or "2" under the key read
                                // next overrides both. So status "0" with that entry "2" ends at
                                // 2.
                                AdConfig.vacationMode = adConfigModel.getVacation();
                                if ("0".equals(status)) {
                                    AdConfig.vacationMode = 0;
                                }
                                String vUp = map.get("meizu");
                                if ("1".equals(vUp)) {
                                    AdConfig.vacationMode = 1;
                                } else if ("2".equals(vUp)) {
                                    AdConfig.vacationMode = 2;
                                }
                                // The entry read here counts minutes: "3" gives 3 × 60 × 1000 =
                                // 180000 ms. An empty entry or a non-number keeps the earlier
                                // timeout.
                                String value = map.get("baidu");
                                if (!TextUtils.isEmpty(value)) {
                                    try {
                                        AdBaseActivity.splashTimeoutMs = Integer.parseInt(value) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                        }
                        // Runs on every response, whatever the code or the map.
                        startAdFlow();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (retryCount > 2)
                        {
                            startAdFlow();
                        }else {
                            retryCount++;
                            fetchAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Analytics start only from initAdSdk when ads are enabled, reporting under this build's
     * channel string; pages are collected automatically.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdk(){
        if (!AdConfig.adDisabled) {
            initUmeng();
            Log.i("广告TAG","开始初始化");
            // If the SDK was already initialized earlier in this process, the code goes straight
            // to the splash request.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG","初始化成功1");
                showSplashAd();
            } else {
                AdSdkManager.initSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG","初始化成功");
                        showSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG","初始化失败");
                        // Marks ads disabled in the shared AdConfig before leaving, since the SDK
                        // cannot serve them.
                        AdConfig.adDisabled = true;
                        enterMainActivity();
                    }
                });
            }
        } else {
            enterMainActivity();
        }
    }

    private void startAdFlow() {
        // Without a code id no splash can be requested, so ads are turned off for this run.
        if(TextUtils.isEmpty(AdConfig.getCodeId())){
            AdConfig.adDisabled = true;
        }
        // The 500 ms delay is posted on handler, so onDestroy can cancel it if the screen closes
        // first.
        handler.postDelayed(()-> initAdSdk(),500);
    }

    private void showSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // The image size uses screen pixels; the express size is in dp, with its height derived
        // from the screen height.
        int screenWidthPx = AdSizeUtil.getScreenWidthPx(this);
        int screenHeightPx = AdSizeUtil.getScreenHeightPx(this);
        float expressWidth = AdSizeUtil.getExpressWidthDp(this);
        float expressHeight = AdSizeUtil.getExpressHeightDp(this, screenHeightPx);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(screenWidthPx, screenHeightPx)
                .build();
        // The last argument is the load timeout in milliseconds. A load failure goes straight to
        // MainActivity, while a successful load waits for rendering.
        AdSdkManager.getTtAdManager().createAdNative(LauncherActivity.this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                enterMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                // The container becomes visible only once an ad has rendered, and the ad draws
                // itself into it.
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // Any close type continues to MainActivity.
                        enterMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                enterMainActivity();
            }
        }, 3500);
    }

    /**
     * Unlike fetchAdConfig, this queries a fixed key and stores the app name and per-channel
     * entries in AdConfig. Here status "0" affects only vacationMode, not adDisabled.
     */
    private void fetchAppConfig() {
        p.n("api/queryConfigByKey")
                .d("key", "storage.box.qeight")
                .b(AdConfigModel.class)
                .g(h_2.c(this))
                .a(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> map = adConfigModel.getObj();
                            if (map != null) {
                                AdConfig.setAppName(map.get("appName"));
                                AdConfig.setHuaweiChannel(map.get("huawei"));
                                AdConfig.setVivoChannel(map.get("vivo"));
                                AdConfig.setXiaomiChannel(map.get("xiaomi"));
                                AdConfig.setOppoChannel(map.get("oppo"));
                                AdConfig.setThreeChannel(map.get("three"));

                                // vivo和huawei渠道由closeAd决定是否关闭广告

                                String chanTag = getString(R.string.channel);
                                // Same channel rule as in fetchAdConfig: closeAd -1 hands the
                                // decision to the map entry for this build's channel.
                                if (adConfigModel.getCloseAd() == -1){
                                    AdConfig.adDisabled = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                }else if ("huawei".equals(chanTag) || "vivo".equals(chanTag)){
                                    AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                                }else {
                                    AdConfig.adDisabled = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                }

                                AdConfig.vacationMode = adConfigModel.getVacation();
                                // Same ordering as in fetchAdConfig: status "0" forces 0, and the
                                // entry read next can still set 1 or 2.
                                if ("0".equals(map.get("status"))) {
                                    AdConfig.vacationMode = 0;
                                }
                                String vUp = map.get("meizu");
                                if ("1".equals(vUp)) {
                                    AdConfig.vacationMode = 1;
                                } else if ("2".equals(vUp)) {
                                    AdConfig.vacationMode = 2;
                                }
                                String value = map.get("baidu");
                                if (!TextUtils.isEmpty(value)) {
                                    try {
                                        AdBaseActivity.splashTimeoutMs = Integer.parseInt(value) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                        }
                        startAdFlow();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Shares retryCount with fetchAdConfig; only one of the two runs per
                        // launch.
                        if (retryCount > 2)
                        {
                            startAdFlow();
                        }else {
                            retryCount++;
                            fetchAppConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens MainActivity, clears any splash ad view from the container and closes this screen.
     */
    private void enterMainActivity() {
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Every close of this screen, including the early one in initData, skips the exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so both window changes
        // come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // A delay still pending when the user leaves would start the ads or MainActivity anyway.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
