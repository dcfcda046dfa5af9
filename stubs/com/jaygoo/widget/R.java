// Stand-in for RangeSeekBar's R (an AAR, not on a Maven class path): its attributes, merged into
// the app's resources as an Android build merges a library's (res/values/attrs.xml).
package com.jaygoo.widget;

public final class R {
    public static final class styleable {
        public static final int[] a = flc.ast.R.styleable.RangeSeekBar;
    }
}
