/*
 * Draws a page indicator as a row of sliders: draw works out each slider's box and colour from the
 * options, and the subclass's drawSlider paints its shape there with the shared paint.
 */
package F0;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import G0.IndicatorOptions;

/**
 * Lays one slider per page in a row, sliderGap apart, and has each drawn in its colour.
 */
public abstract class BaseIndicatorDrawer implements IndicatorDrawer {
    public final IndicatorOptions options;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected BaseIndicatorDrawer(IndicatorOptions options) {
        this.options = options;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF();
        for (int page = 0; page < options.pageSize; page++) {
            // Page 2 with width 16 and gap 8 spans x 48 to 64; with pageSize 0 no slider is drawn.
            float left = page * (options.sliderWidth + options.sliderGap);
            rect.set(left, 0, left + options.sliderWidth, options.sliderHeight);
            paint.setColor(page == options.currentPosition ? options.checkedColor : options.normalColor);
            drawSlider(canvas, rect);
        }
    }

    protected abstract void drawSlider(Canvas canvas, RectF rect);
}
