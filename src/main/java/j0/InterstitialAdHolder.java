package j0;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * An interstitial load (kind 24): target is the GDT ad, item what the mediation shows.
 */
public final class InterstitialAdHolder {
    public Bridge callback;
    public InterstitialAdItem item;
    public UnifiedInterstitialAD target;
}
