/*
 * Paints each slider of the base row as a bar with rounded ends.
 */
package F0;

import android.graphics.Canvas;
import android.graphics.RectF;

import G0.IndicatorOptions;

/**
 * Draws each slider as a dash with round ends.
 */
public final class LineIndicatorDrawer extends BaseIndicatorDrawer {
    public LineIndicatorDrawer(IndicatorOptions options) {
        super(options);
    }

    @Override
    protected void drawSlider(Canvas canvas, RectF rect) {
        // A corner radius of half the height makes both ends semicircles; height 8 gives radius 4.
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
