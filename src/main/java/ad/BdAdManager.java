/*
 * Puts the TTAdSdk ad SDK behind the AdManagerBase interface. initSdk stores the config and then
 * initialises and starts the SDK. Each load method builds an AdSlot from createSlotBuilder,
 * creates a fresh TTAdNative for the activity, and passes in a listener from this package that
 * carries the request's activity and callback. In test mode every load method replaces the
 * caller's code id with a fixed test id. The slideInterval and orientation fields are read
 * whenever a slot or banner is built.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager.ADConfig;
import stark.common.core.appconfig.AppConfigProvider;

import controller.CustomController;
import base.AdManagerBase;
import flc.ast.AdLoadCallback;

public final class BdAdManager extends AdManagerBase {
    private final String TAG = "BDADManager:";
    /**
     * BannerAdListener copies this value onto each loaded banner as its slide interval.
     */
    public int slideInterval;
    /**
     * Applied to every slot built by createSlotBuilder; it keeps the Java default of 0 until
     * assigned.
     */
    public int orientation;

    /**
     * Holds the settings shared by all ad types: deep links allowed, the orientation field and
     * preload loading. Callers add a size or a count before build().
     */
    public AdSlot.Builder createSlotBuilder(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setOrientation(orientation).setAdLoadType(TTAdLoadType.PRELOAD);
    }

    @Override
    public final void init(Context context, ADConfig adConfig) {
        // Same path as initSdk, but with a null callback.
        initSdk(context, adConfig, null);
    }

    @Override
    public final void initSdk(Context context, ADConfig adConfig, AdLoadCallback adLoadCallback) {
        DeviceCheckUtil.init();
        // Stored before the early return, so later reads of config, such as the splash timeout,
        // see it even when the SDK is never started.
        config = adConfig;
        if (isReviewing()) {
            // Reports success at once and skips SDK init and start entirely.
            notifyResult(adLoadCallback, true);
            return;
        }
        String idApp = adConfig.idApp();
        AppConfigProvider configProvider = AppConfigProvider.getInstance();
        com.blankj.utilcode.util.m.a(TAG, idApp, Boolean.FALSE, "7.1.3.2");
        // In test mode the SDK's test app id is used instead of the configured one
        TTAdConfig sdkConfig = new TTAdConfig.Builder().appId(testMode ? "YOUR_TEST_APP_ID" : idApp).useMediation(false).allowShowNotify(true).debug(testMode).supportMultiProcess(false).customController(new CustomController(configProvider, 1)).build();
        TTAdSdk.init(context, sdkConfig);
        // Start finishes asynchronously; SdkStartCallback gets this manager and the caller's
        // callback to report the outcome.
        TTAdSdk.start(new SdkStartCallback(this, adLoadCallback));
    }

    @Override
    public final void loadBannerAd(Activity activity, String codeId, ViewGroup viewGroup, float width, float height) {
        // Requests exactly one banner. The image size takes width and height cast to int, so
        // 320.7f becomes 320, while the express view size passes them through i.O first.
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(createSlotBuilder(testMode ? "YOUR_TEST_BANNER_CODE_ID" : codeId).setAdCount(1).setImageAcceptedSize((int) width, (int) height).setExpressViewAcceptedSize(com.blankj.utilcode.util.i.O(width), com.blankj.utilcode.util.i.O(height)).build(), new BannerAdListener(this, viewGroup, activity));
    }

    @Override
    public final void loadFullVideoAd(Activity activity, String codeId, IEventStat.IStatEventCallback callback) {
        if (testMode) {
            codeId = "YOUR_TEST_FULL_VIDEO_CODE_ID";
        }
        com.blankj.utilcode.util.m.a(codeId, "ID_AD_FullVideo");
        // The listener gets ID_AD_FullVideo as its slot key, which becomes the name of every event
        // it logs.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(createSlotBuilder(codeId).build(), new FullVideoAdListener(this, callback, activity, "ID_AD_FullVideo"));
    }

    @Override
    public final void loadInterstitialAd(Activity activity, String codeId, IEventStat.IStatEventCallback callback) {
        if (testMode) {
            codeId = "YOUR_TEST_INTERSTITIAL_CODE_ID";
        }
        com.blankj.utilcode.util.m.a(codeId, "ID_AD_Interstitial");
        // Interstitials go through the same full-screen video load as full videos; only the slot
        // key given to FullVideoAdListener differs.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(createSlotBuilder(codeId).build(), new FullVideoAdListener(this, callback, activity, "ID_AD_Interstitial"));
    }

    @Override
    public final void loadNativeExpressAd2(Activity activity, String codeId, ViewGroup viewGroup, float width, float height, IEventStat.IStatEventCallback callback) {
        // Only the slot gets the test id; the listener below still receives the caller's original
        // codeId.
        String slotId = testMode ? "YOUR_TEST_NATIVE_CODE_ID" : codeId;
        int widthPx = (int) width;
        int heightPx = (int) height;
        AdSlot slot = createSlotBuilder(slotId).setImageAcceptedSize(widthPx, heightPx).build();
        com.blankj.utilcode.util.m.a(slot.getCodeId(), width, height);
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(slot, new NativeExpressLoadListener(this, codeId, width, height, viewGroup, activity, callback));
    }

    @Override
    public final void loadRewardVideoAd2(Activity activity, String codeId, IEventStat.IStatEventCallback callback) {
        // Reward video uses the base slot with no size settings, and RewardVideoLoadListener
        // handles the result.
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(createSlotBuilder(testMode ? "YOUR_TEST_REWARD_VIDEO_CODE_ID" : codeId).build(), new RewardVideoLoadListener(this, activity, callback));
    }
}
