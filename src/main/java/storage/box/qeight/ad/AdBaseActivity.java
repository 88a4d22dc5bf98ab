/*
 * Base for screens that show banner ads, and holder of static splash-timing fields shared across
 * screens. showBannerAd fills up to two containers, each with its own request, unless ads are
 * switched off in AdConfig.
 */
package storage.box.qeight.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.List;

import storage.box.qeight.base.BaseActivity;

/**
 * A screen with banner ads; keeps the splash timing that LauncherActivity sets.
 */
public abstract class AdBaseActivity extends BaseActivity {
    public static long adStartTime = 0L;
    public static long adEndTime = 0L;
    public static boolean launchAdPending = false;
    public static int splashTimeoutMs = 3500;

    /**
     * 横幅广告，广告关闭时不显示
     */
    protected void showBannerAd(ViewGroup bannerView, ViewGroup bannerView2) {
        if (AdConfig.adDisabled) {
            return;
        }
        loadBanner(bannerView);
        loadBanner(bannerView2);
    }

    /**
     * A null container is skipped, so a caller with one banner slot can pass null for the other.
     */
    private void loadBanner(final ViewGroup container) {
        if (container == null) {
            return;
        }
        // The width is the screen width in dp and the height is fixed at 60 dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId())
                .setExpressViewAcceptedSize(AdSizeUtil.getExpressWidthDp(this), 60)
                .build();
        AdSdkManager.getTtAdManager().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load empties the container so no earlier ad stays in it.
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Ignores a late answer for a finishing screen or an empty list; only the first ad
                // is shown.
                if (isFinishing() || ads.isEmpty()) {
                    return;
                }
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }
}
