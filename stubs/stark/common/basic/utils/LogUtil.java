// Stand-in for the stark framework's log helper: writes its parts to the Android log.
package stark.common.basic.utils;

import android.util.Log;

import java.util.Arrays;

public final class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(Object... parts) {
        Log.e(TAG, Arrays.toString(parts));
    }

    public static void eTag(String tag, Object... parts) {
        Log.e(tag, Arrays.toString(parts));
    }
}
