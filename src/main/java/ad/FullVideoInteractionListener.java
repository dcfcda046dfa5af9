/*
 * Logs a full-screen video's show and bar click under the listener's slotKey and forwards show and
 * close to the caller's stat callback; completion and skip do nothing.
 */
package ad;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import base.AdManagerBase;

/**
 * Tells the caller's stat callback, if any, when the full-screen ad shows and closes.
 */
public final class FullVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullVideoAdListener listener;

    public FullVideoInteractionListener(FullVideoAdListener fullVideoAdListener) {
        this.listener = fullVideoAdListener;
    }

    @Override
    public void onAdShow() {
        AdManagerBase.logEvent(listener.activity, listener.slotKey, "show");
        if (listener.callback != null) {
            listener.callback.onStatShow();
        }
    }

    @Override
    public void onAdVideoBarClick() {
        AdManagerBase.logEvent(listener.activity, listener.slotKey, "click");
    }

    @Override
    public void onAdClose() {
        // callback is optional, so each use is checked; close is forwarded but never logged.
        if (listener.callback != null) {
            listener.callback.onStatClose();
        }
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
