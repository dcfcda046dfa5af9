// Stand-in for the stark framework's ad settings, read from the app's settings file.
package stark.common.core.appconfig;

public final class AppConfigManager$ADConfig {
    private final AppConfigManager manager;

    AppConfigManager$ADConfig(AppConfigManager manager) {
        this.manager = manager;
    }

    public String idApp() {
        return manager.settings.getProperty("ad.app_id", "");
    }

    public String idSplash() {
        return manager.settings.getProperty("ad.splash_id", "");
    }

    public int idSplashTimeout() {
        return Integer.parseInt(manager.settings.getProperty("ad.splash_timeout", "3000"));
    }

    public boolean isReviewing() {
        return Boolean.parseBoolean(manager.settings.getProperty("ad.review", "false"));
    }
}
