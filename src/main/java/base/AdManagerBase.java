/*
 * Defines what each ad network implementation fills in: init and initSdk receive the ad
 * configuration, and the load methods show banner, full-screen video, interstitial, native express
 * and reward video ads for a code id. The static helpers are shared by subclasses: notifyResult
 * and notifyFailed skip a null callback, and logEvent writes a key=value line tagged with the
 * activity's simple class name.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import flc.ast.AdLoadCallback;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager.ADConfig;

/**
 * An ad network behind the app's ad calls. config is set by initSdk; testMode swaps every code id
 * for the network's test id.
 */
public abstract class AdManagerBase {
    public ADConfig config;
    public boolean testMode;

    public abstract void init(Context context, ADConfig adConfig);

    public abstract void initSdk(Context context, ADConfig adConfig, AdLoadCallback adLoadCallback);

    public abstract void loadBannerAd(Activity activity, String codeId, ViewGroup viewGroup, float width, float height);

    public abstract void loadFullVideoAd(Activity activity, String codeId, IEventStat.IStatEventCallback callback);

    public abstract void loadInterstitialAd(Activity activity, String codeId, IEventStat.IStatEventCallback callback);

    public abstract void loadNativeExpressAd2(Activity activity, String codeId, ViewGroup viewGroup, float width, float height, IEventStat.IStatEventCallback callback);

    public abstract void loadRewardVideoAd2(Activity activity, String codeId, IEventStat.IStatEventCallback callback);

    /** While the app is in review no ad network is started. */
    public boolean isReviewing() {
        // A null config counts as not reviewing, so this is false until a subclass stores one.
        return config != null && config.isReviewing();
    }

    public static void notifyResult(AdLoadCallback adLoadCallback, boolean success) {
        if (adLoadCallback != null) {
            adLoadCallback.onResult(success);
        }
    }

    public static void logEvent(Activity activity, String key, String value) {
        // Example: a HomeActivity with key "load" and value "ok" logs "HomeActivity load=ok" under
        // the AdEvent tag.
        Log.i("AdEvent", activity.getClass().getSimpleName() + " " + key + "=" + value);
    }

    public static void notifyFailed(IEventStat.IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatFailed();
        }
    }
}
