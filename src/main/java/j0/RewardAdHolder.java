package j0;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/**
 * A reward video load: callback hears the load, item (built by prepare) carries the show events.
 */
public final class RewardAdHolder {
    public Bridge callback;
    public RewardAdItem item;

    public void prepare() {
        if (item == null) {
            item = new RewardAdItem();
        }
    }
}
