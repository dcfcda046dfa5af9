/*
 * Reports a banner's show, click, render success and render failure to the event log under
 * ID_AD_Banner, using the activity and container of the banner listener that made it.
 */
package ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import base.AdManagerBase;

/**
 * Logs a banner's show and click; a banner that fails to render leaves its container empty.
 */
public final class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerAdListener listener;

    public ExpressInteractionListener(BannerAdListener bannerAdListener) {
        this.listener = bannerAdListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        AdManagerBase.logEvent(listener.activity, "ID_AD_Banner", "click");
    }

    @Override
    public void onAdShow(View view, int type) {
        AdManagerBase.logEvent(listener.activity, "ID_AD_Banner", "show");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // Clearing the container removes the ad view that failed to render, so no blank banner
        // stays on screen.
        listener.container.removeAllViews();
        AdManagerBase.logEvent(listener.activity, "ID_AD_Banner", "render_fail");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        AdManagerBase.logEvent(listener.activity, "ID_AD_Banner", "success");
    }
}
