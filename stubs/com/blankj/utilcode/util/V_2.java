// Stand-in for blankj's utilcode: toasts.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class V_2 {
    public static void a(CharSequence text, int duration) {
        Toast.makeText(i.p(), text, duration).show();
    }

    public static void b(int resId) {
        Toast.makeText(i.p(), resId, Toast.LENGTH_SHORT).show();
    }
}
