/*
 * Handles one reward video request: on load it attaches a listener that forwards show and close to
 * the caller's stat callback and logs whether the reward was verified, and once the video is
 * cached it is shown on the activity. An error reports failure to the caller and logs it under
 * ID_AD_Reward.
 */
package ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import base.AdManagerBase;
import stark.common.basic.event.IEventStat;

/**
 * Handles one reward video load: the ad is shown once cached, and the caller's stat callback is
 * told of its show, close or failure.
 */
public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final BdAdManager adManager;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public RewardVideoLoadListener(BdAdManager bdAdManager, Activity activity, IEventStat.IStatEventCallback callback) {
        this.adManager = bdAdManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        AdManagerBase.notifyFailed(callback);
        AdManagerBase.logEvent(activity, "ID_AD_Reward", "error");
        com.blankj.utilcode.util.m.a("BDADManager:", "reward", code, message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onStatShow();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onStatClose();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onRewardVerify(boolean verified, int amount, String name) {
                // verified true logs reward and false logs no_reward; amount and name are ignored.
                AdManagerBase.logEvent(activity, "ID_AD_Reward", verified ? "reward" : "no_reward");
            }
        });
    }

    /**
     * Only the overload that receives the ad acts; this one does nothing.
     */
    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        // A null ad is ignored, so nothing is shown, logged or reported; success is logged once
        // the show is requested.
        if (ad != null) {
            ad.showRewardVideoAd(activity);
            AdManagerBase.logEvent(activity, "ID_AD_Reward", "success");
        }
    }
}
