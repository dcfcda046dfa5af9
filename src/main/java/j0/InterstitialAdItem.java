package j0;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * A loaded interstitial; callback hears its show events.
 */
public final class InterstitialAdItem {
    public UnifiedInterstitialAD mInterstitialAD;
    public Bridge callback;
}
