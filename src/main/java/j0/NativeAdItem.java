package j0;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One native ad of a loaded list: listener takes its GDT events to callback.
 */
public class NativeAdItem {
    public boolean exposed;
    public NativeAdItemCallback listener;
    public NativeUnifiedADData data;
    public Bridge callback;
}
