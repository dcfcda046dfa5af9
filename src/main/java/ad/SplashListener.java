/*
 * Listens to a splash ad that is already showing. When the ad closes, for any close type, it moves
 * on to the main activity through the dispatcher held by the SplashLoadListener; clicks and shows
 * are ignored.
 */
package ad;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashListener implements CSJSplashAd.SplashAdListener {
    public final SplashLoadListener loader;

    public SplashListener(SplashLoadListener splashLoadListener) {
        this.loader = splashLoadListener;
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd splashAd) {
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
        this.loader.callback.goToMainActivity();
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd splashAd) {
    }
}
