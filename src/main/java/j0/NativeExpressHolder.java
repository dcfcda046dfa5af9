package j0;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/**
 * A native express ad's video events go to callback.
 */
public final class NativeExpressHolder {
    public Bridge callback;
}
