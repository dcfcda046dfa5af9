package flc.ast;

import android.app.Application;

import ad.AdConfigHolder;
import ad.BdAdManager;

import s.AppContextHolder;

import stark.common.core.appconfig.AppConfigManager;

/**
 * Keeps the app context and starts the ad manager with the app's ad settings.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.appContext = this;
        BdAdManager adManager = new BdAdManager();
        AdConfigHolder.adManager = adManager;
        adManager.init(this, AppConfigManager.getInstance().getAdConfig());
    }
}
