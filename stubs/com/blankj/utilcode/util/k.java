// Stand-in for blankj's utilcode: file deletion.
package com.blankj.utilcode.util;

import java.io.File;

public final class k {
    public static boolean delete(String path) {
        return path != null && new File(path).delete();
    }
}
