package j0;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/**
 * A splash load (kind 23): callback hears the load, item (built by prepare) the show events.
 */
public final class SplashAdHolder {
    public Bridge callback;
    public SplashAdItem item;

    public void prepare() {
        if (item == null) {
            item = new SplashAdItem();
        }
    }
}
