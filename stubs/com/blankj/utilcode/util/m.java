// Stand-in for blankj's utilcode: debug log of its parts.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class m {
    public static void a(Object... parts) {
        Log.d("LogUtils", Arrays.toString(parts));
    }
}
