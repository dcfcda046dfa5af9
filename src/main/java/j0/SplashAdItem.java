package j0;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/**
 * A loaded splash ad; callback hears its show events.
 */
public final class SplashAdItem {
    public Bridge callback;
}
