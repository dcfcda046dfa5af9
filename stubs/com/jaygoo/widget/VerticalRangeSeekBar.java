// Stand-in for RangeSeekBar (an AAR, not on a Maven class path): the bar stood on end, min at the
// bottom. It lays out, draws and drags one thumb, an app.mireren.SeekBar, in the bar's own
// horizontal coordinates (turned a quarter to the left on screen).
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.mireren.SeekBar;

public class VerticalRangeSeekBar extends RangeSeekBar {
    /**
     * Only one thumb is laid out, drawn and dragged in this stub, though the library's bar in
     * range mode has two.
     */
    public final SeekBar thumb;
    private boolean dragging;

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new SeekBar(this, attrs, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int half = thumb.thumbSize / 2;
        lineLeft = getPaddingBottom() + half;
        lineRight = h - getPaddingTop() - half;
        linePaddingRight = getPaddingTop() + half;
        lineTop = (w - progressHeight) / 2;
        thumb.setPosition(lineLeft, lineTop + progressHeight / 2, lineRight - lineLeft);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        canvas.drawRect(lineLeft, lineTop, lineRight, lineTop + progressHeight, linePaint);
        thumb.progress = getProgress();
        thumb.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = getHeight() - event.getY();
        float y = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                thumb.progress = getProgress();
                dragging = thumb.isTouchInside(x, y);
                if (dragging) {
                    thumb.indicatorAlpha = 1f;
                    thumb.updateShowState(true);
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging && lineRight > lineLeft) {
                    float progress = Math.max(0f, Math.min(1f, (x - lineLeft) / (lineRight - lineLeft)));
                    setProgress(min + progress * (max - min));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    thumb.updateShowState(false);
                    thumb.startHideAnimation();
                }
                return true;
            default:
                return dragging;
        }
    }
}
