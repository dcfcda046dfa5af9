package splash;

import android.widget.FrameLayout;

import ads.dispatch.AdEventDispatcher;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * What the splash screen does when it has no ad manager.
 */
public interface SplashAdHandler {
    boolean isSplashSkipped();

    void onSplashShown(ADBaseSplashActivity activity, FrameLayout container, String codeId, AdEventDispatcher receiver);
}
