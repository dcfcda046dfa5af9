/*
 * Receives the load and render results of a splash request made by CsjSplashLoader. It either
 * shows the ad in the container or sends the user on through the AdEventDispatcher. Load success
 * does nothing, because the ad is acted on only once rendering finishes. After a successful
 * render, the ad view replaces the container's contents and a SplashListener is attached to catch
 * the close.
 */
package ad;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import ads.dispatch.AdEventDispatcher;
import splash.SplashLoaderBase;

/**
 * Every failure path reports an event and then calls goToMainActivity, so the splash does not
 * wait on a dead ad.
 */
public final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public final AdEventDispatcher callback;
    public final ADBaseSplashActivity activity;
    public final FrameLayout container;
    public final CsjSplashLoader loader;

    public SplashLoadListener(CsjSplashLoader csjSplashLoader, ADBaseSplashActivity activity, AdEventDispatcher adEventDispatcher, FrameLayout frameLayout) {
        this.loader = csjSplashLoader;
        this.activity = activity;
        this.callback = adEventDispatcher;
        this.container = frameLayout;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        LogUtil.e("onSplashLoadFail: " + error.getCode(), error.getMsg());
        SplashLoaderBase.reportEvent(this.activity, "error");
        this.callback.goToMainActivity();
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd splashAd) {
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
        LogUtil.e("onSplashRenderFail: " + error.getCode(), error.getMsg());
        // A render failure is logged as timeout rather than error, so the two failure paths report
        // different events.
        SplashLoaderBase.reportEvent(this.activity, "timeout");
        this.callback.goToMainActivity();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd splashAd) {
        LogUtil.e("onSplashAdLoad" + splashAd);
        if (splashAd == null) {
            SplashLoaderBase.reportEvent(this.activity, "ad_null");
            this.callback.goToMainActivity();
            return;
        }
        // The ad is shown only when it has a view and the activity is not finishing; otherwise
        // view_null is logged instead.
        if (splashAd.getSplashView() != null && !this.activity.isFinishing()) {
            SplashLoaderBase.reportEvent(this.activity, "success");
            // Earlier children are removed so that the splash view is the only content of the
            // container.
            this.container.removeAllViews();
            splashAd.showSplashView(this.container);
        } else {
            SplashLoaderBase.reportEvent(this.activity, "view_null");
            this.callback.goToMainActivity();
        }
        // The close listener is set even when the ad was not shown; in that case goToMainActivity
        // has already run.
        splashAd.setSplashAdListener(new SplashListener(this));
    }
}
