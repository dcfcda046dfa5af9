/*
 * After the terms are agreed the splash takes one of two routes, chosen by whether
 * AdConfigHolder.adManager was set: without a manager a SplashAdCallback either skips straight to
 * HomeActivity or shows the splash itself, and with one a CsjSplashLoader shows it. Both routes
 * use the splash code id from the ad config and an AdEventDispatcher as receiver.
 */
package flc.ast.activity;

import android.content.Intent;

import ad.AdConfigHolder;
import ad.CsjSplashLoader;
import ads.dispatch.AdEventDispatcher;
import app.ads.SplashAdCallback;
import splash.SplashAdHandler;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launcher: once the terms are agreed it shows the splash ad, then the main screen.
 */
public class SplashActivity extends ADBaseSplashActivity {
    @Override
    public void onUserTermsAgree() {
        super.onUserTermsAgree();
        AdEventDispatcher receiver = new AdEventDispatcher(this, 0);
        String codeId = AppConfigManager.getInstance().getAdConfig().idSplash();
        if (AdConfigHolder.adManager == null) {
            SplashAdHandler handler = new SplashAdCallback(0);
            if (handler.isSplashSkipped()) {
                goToMainActivity();
            } else {
                handler.onSplashShown(this, container, codeId, receiver);
            }
            return;
        }
        new AdEventDispatcher(new CsjSplashLoader(), 0).showSplash(this, container, codeId, receiver);
    }

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish removes the splash, so Back from the home screen does not return here.
        finish();
    }
}
