/*
 * Draws a whole indicator onto the given canvas in one call.
 */
package F0;

import android.graphics.Canvas;

public interface IndicatorDrawer {
    void draw(Canvas canvas);
}
