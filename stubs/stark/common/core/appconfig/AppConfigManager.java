// Stand-in for the stark framework's app config: reads the app's settings file
// (assets/app_config.properties) once.
package stark.common.core.appconfig;

import android.app.Activity;

import com.blankj.utilcode.util.i;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

public final class AppConfigManager {
    private static AppConfigManager instance;
    final Properties settings = new Properties();
    private final ADConfig adConfig = new ADConfig(this);

    private AppConfigManager() {
        try (InputStream in = i.p().getAssets().open("app_config.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("app_config.properties is missing", e);
        }
    }

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    public ADConfig getAdConfig() {
        return adConfig;
    }

    /** One value of the settings file, empty when it is not set. */
    public String getValue(String key) {
        return settings.getProperty(key, "");
    }

    public boolean isAdEnabled() {
        return Boolean.parseBoolean(settings.getProperty("ad.enabled", "false"));
    }

    /** True for an activity whose simple class name is in the ad.blocked list. */
    public boolean isAdBlocked(Activity activity) {
        String blocked = settings.getProperty("ad.blocked", "");
        return Arrays.asList(blocked.split(",")).contains(activity.getClass().getSimpleName());
    }

    /** The ad settings. */
    public static final class ADConfig {
        private final AppConfigManager manager;

        ADConfig(AppConfigManager manager) {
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
}
