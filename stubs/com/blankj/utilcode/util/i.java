// Stand-in for blankj's utilcode (an AAR with obfuscated names that no served package holds):
// the app, sizes, collections, the device id and leaving the app.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.Resources;
import android.os.Process;

import java.util.Collection;
import java.util.UUID;

public final class i {
    /** The device id once it is known. */
    public static volatile String a;

    public static Application p() {
        return ActivityThread.currentApplication();
    }

    /** px to dp, rounded. */
    public static int O(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static boolean H(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Leaves the app. */
    public static void m() {
        Process.killProcess(Process.myPid());
    }

    /** Makes the device id from a prefix and a source id (a random one when empty), saves and keeps it. */
    public static String Q(String prefix, String id) {
        String base = id.isEmpty() ? UUID.randomUUID().toString() : UUID.nameUUIDFromBytes(id.getBytes()).toString();
        String udid = prefix + base.replace("-", "");
        x_2.a("Utils").a.edit().putString("KEY_UDID", udid).apply();
        a = udid;
        return udid;
    }
}
