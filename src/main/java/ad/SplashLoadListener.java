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

    public SplashLoadListener(CsjSplashLoader csjSplashLoader, ADBaseSplashActivity aDBaseSplashActivity, AdEventDispatcher adEventDispatcher, FrameLayout frameLayout) {
        this.loader = csjSplashLoader;
        this.activity = aDBaseSplashActivity;
        this.callback = adEventDispatcher;
        this.container = frameLayout;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError cSJAdError) {
        LogUtil.e("onSplashLoadFail: " + cSJAdError.getCode(), cSJAdError.getMsg());
        ADBaseSplashActivity aDBaseSplashActivity = this.activity;
        SplashLoaderBase.reportEvent(aDBaseSplashActivity, "error");
        this.callback.goToMainActivity();
    }

    /**
     * Nothing happens here. The ad is shown only once rendering succeeds.
     */
    @Override
    public final void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
        LogUtil.e("onSplashRenderFail: " + cSJAdError.getCode(), cSJAdError.getMsg());
        ADBaseSplashActivity aDBaseSplashActivity = this.activity;
        // A render failure is reported as "timeout", not "error".
        SplashLoaderBase.reportEvent(aDBaseSplashActivity, "timeout");
        this.callback.goToMainActivity();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
        LogUtil.e("onSplashAdLoad" + cSJSplashAd);
        if (cSJSplashAd == null) {
            SplashLoaderBase.reportEvent(this.activity, "ad_null");
            this.callback.goToMainActivity();
            return;
        }
        // Showing needs both a splash view and an activity that is not finishing. Otherwise the
        // result is "view_null" and the flow moves on.
        if (cSJSplashAd.getSplashView() != null && !this.activity.isFinishing()) {
            SplashLoaderBase.reportEvent(this.activity, "success");
            // Emptied first so the splash view is the container's only child.
            this.container.removeAllViews();
            cSJSplashAd.showSplashView(this.container);
        } else {
            SplashLoaderBase.reportEvent(this.activity, "view_null");
            this.callback.goToMainActivity();
        }
        // Set on both branches, so closing a shown splash also leads to the main activity.
        cSJSplashAd.setSplashAdListener(new SplashListener(this));
    }
}
