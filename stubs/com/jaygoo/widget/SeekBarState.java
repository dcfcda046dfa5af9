// Stand-in for RangeSeekBar (an AAR, not on a Maven class path): one thumb's value and text.
package com.jaygoo.widget;

public class SeekBarState {
    public float value;
    public String indicatorText = "0";
}
