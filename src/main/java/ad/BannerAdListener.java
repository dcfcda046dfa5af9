/*
 * Handles the result of a banner express ad request made by BdAdManager.loadBannerAd. On error it
 * empties the target container and logs an error event. On success it takes the first ad and
 * applies the manager's slide interval. It then attaches interaction and dislike listeners that
 * both receive this listener, and posts an AdRunnable with the ad to the activity's UI thread.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import runnable.AdRunnable;

import java.util.List;

import stark.common.basic.utils.LogUtil;

import base.AdManagerBase;

public final class BannerAdListener implements TTAdNative.NativeExpressAdListener {
    public final ViewGroup container;
    public final Activity activity;
    public final BdAdManager adManager;

    public BannerAdListener(BdAdManager bdAdManager, ViewGroup viewGroup, Activity activity) {
        this.adManager = bdAdManager;
        this.container = viewGroup;
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        // Clearing the container means no banner from an earlier load stays in it after a failed
        // request.
        container.removeAllViews();
        AdManagerBase.logEvent(this.activity, "ID_AD_Banner", "error");
        LogUtil.eTag("BDADManager:", code, message);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Only the first ad is used because the slot asks for one ad. A null or empty list is
        // logged as ad_null, while a null first element returns without logging anything.
        if (list != null && !list.isEmpty()) {
            TTNativeExpressAd ad = list.get(0);
            if (ad != null) {
                ad.setSlideIntervalTime(this.adManager.slideInterval);
                ad.setExpressInteractionListener(new ExpressInteractionListener(this));
                ad.setDislikeCallback(this.activity, new DislikeCallback(this));
                this.activity.runOnUiThread(new AdRunnable(1, this, ad));
            }
            return;
        }
        AdManagerBase.logEvent(this.activity, "ID_AD_Banner", "ad_null");
    }
}
