package R1;

import android.widget.FrameLayout;

import ads.dispatch.AdEventDispatcher;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shows a splash ad in a container; receiver.goToMainActivity() moves on when it ends or fails.
 */
public interface SplashController {
    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String codeId, AdEventDispatcher receiver);

    boolean isReady();
}
