/*
 * Handles the result of one native express ad request: an error clears the container, reports
 * failure to the caller and logs it, while a load puts the first ad's view into the container on
 * the UI thread, renders it, logs success and reports the show. Every outcome is logged under
 * ID_AD_Native.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import base.AdManagerBase;
import stark.common.basic.event.IEventStat;

/**
 * Handles one native express load: the first ad's view goes into the container on the UI
 * thread; an error empties the container and tells the caller.
 */
public final class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final BdAdManager adManager;
    public final String codeId;
    public final float width;
    public final float height;
    public final ViewGroup container;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public NativeExpressLoadListener(BdAdManager bdAdManager, String codeId, float width, float height, ViewGroup viewGroup, Activity activity, IEventStat.IStatEventCallback callback) {
        this.adManager = bdAdManager;
        this.codeId = codeId;
        this.width = width;
        this.height = height;
        this.container = viewGroup;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        container.removeAllViews();
        AdManagerBase.notifyFailed(callback);
        AdManagerBase.logEvent(activity, "ID_AD_Native", "error");
        com.blankj.utilcode.util.m.a("BDADManager:", codeId, code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list, or a null first ad, is only logged as ad_null: the container keeps
        // its views and the caller's callback is not told.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            AdManagerBase.logEvent(activity, "ID_AD_Native", "ad_null");
            return;
        }
        TTNativeExpressAd ad = list.get(0);
        // Views may only be changed on the UI thread; clearing first leaves exactly one ad view in
        // the container.
        activity.runOnUiThread(() -> {
            container.removeAllViews();
            container.addView(ad.getExpressAdView());
            ad.render();
            AdManagerBase.logEvent(activity, "ID_AD_Native", "success");
            if (callback != null) {
                callback.onStatShow();
            }
        });
    }
}
