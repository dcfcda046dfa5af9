package ad;

import base.AdManagerBase;

/**
 * The app's one ad manager, set when the app starts.
 */
public final class AdConfigHolder {
    public static AdManagerBase adManager;
}
