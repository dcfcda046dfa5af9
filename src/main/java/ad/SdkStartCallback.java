/*
 * Turns the ad SDK's start outcome into a true or false result for the AdLoadCallback it was
 * given; a failure is also written to the log with its code and message.
 */
package ad;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import base.AdManagerBase;
import flc.ast.AdLoadCallback;

/**
 * Reports the SDK's start result to the caller of initSdk.
 */
public final class SdkStartCallback implements TTAdSdk.InitCallback {
    public final BdAdManager adManager;
    public final AdLoadCallback callback;

    public SdkStartCallback(BdAdManager bdAdManager, AdLoadCallback adLoadCallback) {
        this.adManager = bdAdManager;
        this.callback = adLoadCallback;
    }

    @Override
    public void success() {
        AdManagerBase.notifyResult(callback, true);
    }

    @Override
    public void fail(int code, String msg) {
        com.blankj.utilcode.util.m.a("BDADManager:", "start failed", code, msg);
        AdManagerBase.notifyResult(callback, false);
    }
}
