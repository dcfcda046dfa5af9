package j0;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/**
 * A native list load (kind 22); callback hears the list or the error.
 */
public class NativeAdHolder {
    public Bridge callback;
}
