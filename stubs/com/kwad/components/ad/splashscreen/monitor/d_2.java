// Stand-in for an ad SDK helper with an obfuscated name that no served package holds: puts an
// event's code and type under the keys the caller gives, and logs.
package com.kwad.components.ad.splashscreen.monitor;

import android.util.Log;
import android.util.SparseArray;

public final class d_2 {
    public static void m(int code, SparseArray<Object> params, int codeKey, int typeKey, Class<?> type) {
        params.put(codeKey, code);
        params.put(typeKey, type);
    }

    public static void t(String message, Object value) {
        Log.d("Mediation", message + value);
    }
}
