package j0;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/**
 * A loaded reward video; callback hears its show events.
 */
public final class RewardAdItem {
    public Bridge callback;
}
