package controller;

import com.bytedance.sdk.openadsdk.TTCustomController;

import stark.common.core.appconfig.AppConfigProvider;

/**
 * Lets the ad SDK read device information only where the app's privacy settings allow it.
 */
public final class CustomController extends TTCustomController {
    public final AppConfigProvider provider;
    public final int kind;

    public CustomController(AppConfigProvider appConfigProvider, int kind) {
        this.provider = appConfigProvider;
        this.kind = kind;
    }

    @Override
    public boolean isCanUseLocation() {
        return provider.isPersonalAdEnabled();
    }

    @Override
    public boolean isCanUsePhoneState() {
        return provider.isPersonalAdEnabled();
    }
}
