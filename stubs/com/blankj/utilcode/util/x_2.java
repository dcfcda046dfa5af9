// Stand-in for blankj's utilcode: a named SharedPreferences file.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class x_2 {
    public final SharedPreferences a;

    private x_2(SharedPreferences preferences) {
        a = preferences;
    }

    public static x_2 a(String name) {
        return new x_2(i.p().getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
