/*
 * Drives a full-screen video ad and serves both full-video and interstitial slots. On error it
 * reports failure to the caller's callback and logs an error event under slotKey. On load it
 * attaches a FullVideoInteractionListener. Once the video is cached it shows the video on the
 * activity at once and logs success. slotKey is the event name for every log call, which is how
 * one class serves both slots.
 */
package ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import stark.common.basic.event.IEventStat;

import base.AdManagerBase;
import util.StringUtil;

public final class FullVideoAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final IEventStat.IStatEventCallback callback;
    public final Activity activity;
    public final BdAdManager adManager;
    public final String slotKey;

    public FullVideoAdListener(BdAdManager bdAdManager, IEventStat.IStatEventCallback callback, Activity activity, String slotKey) {
        this.adManager = bdAdManager;
        this.callback = callback;
        this.activity = activity;
        this.slotKey = slotKey;
    }

    @Override
    public final void onError(int code, String message) {
        AdManagerBase.notifyFailed(this.callback);
        AdManagerBase.logEvent(this.activity, this.slotKey, "error");
        StringBuilder sb = new StringBuilder("FullScreenVideoAdListener --> onError: ");
        sb.append(code);
        com.blankj.utilcode.util.m.a("BDADManager:", StringUtil.join(sb, ", ", message));
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd videoAd) {
        // Only attaches the interaction listener; the ad is shown from the cache callback, not
        // here.
        videoAd.setFullScreenVideoAdInteractionListener(new FullVideoInteractionListener(this));
    }

    @Override
    public final void onFullScreenVideoCached() {
        // The cached callback without an ad argument only logs, since it has no ad to show.
        com.blankj.utilcode.util.m.a("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd videoAd) {
        // A null ad skips both showing and the success event, but the log line below still runs.
        if (videoAd != null) {
            videoAd.showFullScreenVideoAd(this.activity);
            AdManagerBase.logEvent(this.activity, this.slotKey, "success");
        }
        com.blankj.utilcode.util.m.a("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }
}
