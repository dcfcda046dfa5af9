// Stand-in for the stark framework's device check: an emulator or a debugged build is no real
// user device, and gets no ads.
package stark.common.basic.device;

import android.os.Build;
import android.os.Debug;

public final class DeviceCheckUtil {
    private static Boolean realUser;

    public static void init() {
        realUser = !Build.FINGERPRINT.contains("generic") && !Debug.isDebuggerConnected();
    }

    public static boolean isRealUserDevice() {
        if (realUser == null) {
            init();
        }
        return realUser;
    }
}
