// Stand-in for the stark framework's density helper.
package stark.common.basic.utils;

import android.content.Context;

public final class DensityUtil {
    /** The height of the system status bar in px, 0 where the system has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
