// Stand-in for blankj's utilcode: a marker interface that the app's helpers carry.
package com.blankj.utilcode.util;

public interface X_2 {
}
