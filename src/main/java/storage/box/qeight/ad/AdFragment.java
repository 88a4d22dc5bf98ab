/*
 * Lets a tab gate an action behind a full-screen video ad. lazyLoad runs at once when ads are
 * disabled or the load fails. When an ad loads, lazyLoad runs through its interaction listener
 * instead.
 */
package storage.box.qeight.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import storage.box.qeight.base.BaseFragment;

/**
 * A tab whose actions go through a full-screen ad first; lazyLoad() runs once the ad is over.
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * 全屏广告，关闭后（或广告关闭、加载失败时立即）执行 lazyLoad()
     */
    protected void showAd() {
        if (AdConfig.adDisabled) {
            lazyLoad();
            return;
        }
        // Requests an image size equal to the full screen in pixels.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId())
                .setImageAcceptedSize(AdSizeUtil.getScreenWidthPx(activity), AdSizeUtil.getScreenHeightPx(activity))
                .build();
        AdSdkManager.getTtAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                lazyLoad();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The listener is set before the ad is shown, so its callback is in place when the
                // ad ends.
                ad.setFullScreenVideoAdInteractionListener(() -> lazyLoad());
                ad.showFullScreenVideoAd(activity);
            }
        });
    }
}
