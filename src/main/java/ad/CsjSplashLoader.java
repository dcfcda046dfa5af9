/*
 * Starts a splash ad load sized to the whole screen. Width and height come from the system display
 * metrics, while density comes from the activity. It converts both sizes to dp, adds the status
 * bar height to the pixel height, and passes the slot, a SplashLoadListener and the configured
 * timeout to the SDK. The manager and its config are read from AdConfigHolder.adManager.
 */
package ad;

import android.content.res.Resources;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import ads.dispatch.AdEventDispatcher;
import base.AdManagerBase;
import splash.SplashLoaderBase;

public final class CsjSplashLoader extends SplashLoaderBase {
    @Override
    public final void loadSplash(ADBaseSplashActivity activity, FrameLayout frameLayout, String codeId, AdEventDispatcher adEventDispatcher) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        float density = activity.getResources().getDisplayMetrics().density;
        // Guards the dp divisions below against a zero or negative density.
        if (density <= 0.0f) {
            density = 1.0f;
        }
        // Adds half a dp to the result; for example, 1080 px at density 3.0 gives 360.5.
        float widthDp = (widthPixels / density) + 0.5f;
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        // fullHeight includes the status bar, so 2340 px with a 72 px bar gives 2412, and this
        // value feeds both the dp height and the image size.
        int fullHeight = DensityUtil.getStatusBarHeight(activity) + heightPixels;
        float heightDp = (fullHeight / density) + 0.5f;
        LogUtil.e("onLoadAdSplash");
        AdManagerBase adManagerBase = AdConfigHolder.adManager;
        adNative.loadSplashAd(new AdSlot.Builder().setCodeId(adManagerBase.testMode ? "YOUR_TEST_SPLASH_CODE_ID" : codeId).setExpressViewAcceptedSize(widthDp, heightDp).setImageAcceptedSize(widthPixels, fullHeight).build(), new SplashLoadListener(this, activity, adEventDispatcher, frameLayout), adManagerBase.config.idSplashTimeout());
    }
}
