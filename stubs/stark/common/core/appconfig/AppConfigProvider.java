// Stand-in for the stark framework's privacy settings that the ad SDK may ask about.
package stark.common.core.appconfig;

public final class AppConfigProvider {
    private static final AppConfigProvider INSTANCE = new AppConfigProvider();

    public static AppConfigProvider getInstance() {
        return INSTANCE;
    }

    /** Whether the ad SDK may read device information: only when personal ads are on. */
    public boolean isPersonalAdEnabled() {
        return Boolean.parseBoolean(AppConfigManager.getInstance().settings.getProperty("ad.personal", "false"));
    }
}
