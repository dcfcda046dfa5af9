package F0;

import android.graphics.Canvas;
import android.graphics.RectF;

import G0.IndicatorOptions;

/**
 * Variant 0 draws each slider as a circle (an oval in its box), variant 1 as a square-cornered
 * rectangle.
 */
public final class ShapeIndicatorDrawer extends BaseIndicatorDrawer {
    public final int variant;

    public ShapeIndicatorDrawer(IndicatorOptions options, int variant) {
        super(options);
        this.variant = variant;
    }

    @Override
    protected void drawSlider(Canvas canvas, RectF rect) {
        if (variant == 0) {
            canvas.drawOval(rect, paint);
        } else {
            canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
        }
    }
}
