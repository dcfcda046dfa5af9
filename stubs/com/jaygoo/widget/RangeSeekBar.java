// Stand-in for RangeSeekBar (an AAR, not on a Maven class path): a bar from min to max, laid
// along its length, with the states of its thumbs and the listener told of the value.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.mireren.IndicatorOffsetListener;

public class RangeSeekBar extends View {
    protected final SeekBarState[] states = {new SeekBarState(), new SeekBarState()};
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float min = 0f;
    protected float max = 100f;
    protected int lineLeft;
    protected int lineRight;
    protected int lineTop;
    protected int linePaddingRight;
    protected int progressHeight;
    protected IndicatorOffsetListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        progressHeight = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setIndicatorOffsetListener(IndicatorOffsetListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        states[0].value = Math.max(min, Math.min(max, states[0].value));
        states[0].indicatorText = String.valueOf((int) states[0].value);
    }

    /** Moves the first thumb to value (kept in range) and tells the listener. */
    public void setProgress(float value) {
        float clamped = Math.max(min, Math.min(max, value));
        states[0].value = clamped;
        states[0].indicatorText = String.valueOf((int) clamped);
        if (listener != null) {
            listener.onOffsetChanged(clamped);
        }
        invalidate();
    }

    /** The first thumb's place on the line, 0 to 1. */
    public float getProgress() {
        return max > min ? (states[0].value - min) / (max - min) : 0f;
    }

    public SeekBarState[] getRangeSeekBarState() {
        return states;
    }

    public int getLineLeft() {
        return lineLeft;
    }

    public int getLinePaddingRight() {
        return linePaddingRight;
    }

    public int getLineTop() {
        return lineTop;
    }

    public int getProgressHeight() {
        return progressHeight;
    }
}
