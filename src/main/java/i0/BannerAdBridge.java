package i0;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * One GDT banner in a bidding: reported keeps the load result to one report, and the price is
 * set from the banner.
 */
public final class BannerAdBridge extends MediationBaseAdBridge {
    public boolean reported;
    public UnifiedBannerView bannerView;
    public BannerLoadConfig config;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
