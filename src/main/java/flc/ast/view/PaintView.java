/*
 * Draws the picture into an off-screen bitmap sized to the view and paints it over a plain
 * background colour on each draw. Touches draw freehand segments on each move, or one shape when
 * the finger lifts. The public fields (pen, eraser, shape, background) are read at touch time, so
 * a change applies to the next stroke. export renders the view as shown into a new bitmap.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A drawing surface over a background colour: strokes in the pen's colour and size, the eraser's
 * round strokes, or one of the shapes (line, rectangle, oval) from the touch's start to its end.
 */
public class PaintView extends View {
    public static final int SHAPE_NONE = -1;
    public static final int SHAPE_LINE = 0;
    public static final int SHAPE_RECT = 1;
    public static final int SHAPE_OVAL = 2;
    public int penColor = Color.BLACK;
    public float penSize = 8f;
    public float eraserSize = 24f;
    public boolean erasing;
    public int shape = SHAPE_NONE;
    public int background = Color.WHITE;
    /**
     * Holds only the strokes. The background is painted separately, so erased pixels become
     * transparent and show the background.
     */
    private Bitmap layer;
    private Canvas layerCanvas;
    private final Path path = new Path();
    private float startX;
    private float startY;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-sized layout leaves layer null, so touches are refused and only the background
        // draws. Any resize makes a new empty bitmap, and the old strokes are lost.
        if (w > 0 && h > 0) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
        }
    }

    public void setBackgroundValue(int color) {
        background = color;
        invalidate();
    }

    /**
     * A new Paint is built for each segment from the current fields.
     */
    private Paint strokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // CLEAR clears the layer's pixels under the stroke, so the pen colour plays no part while
        // erasing.
        if (erasing) {
            paint.setStrokeWidth(eraserSize);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setStrokeWidth(penSize);
            paint.setColor(penColor);
        }
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layerCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is kept for shapes, which are drawn only on ACTION_UP.
                startX = x;
                startY = y;
                path.reset();
                path.moveTo(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each move draws just the newest segment and then restarts the path at the touch
                // point. Drawing the whole path again would lay translucent or erasing strokes
                // over themselves.
                if (erasing || shape == SHAPE_NONE) {
                    path.lineTo(x, y);
                    layerCanvas.drawPath(path, strokePaint());
                    path.reset();
                    path.moveTo(x, y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Erasing takes priority over the shape. With a shape chosen, nothing shows until
                // the finger lifts.
                if (!erasing && shape != SHAPE_NONE) {
                    drawShape(x, y);
                }
                invalidate();
                return true;
            default:
                return false;
        }
    }

    private void drawShape(float x, float y) {
        Paint paint = strokePaint();
        // The corners are sorted so that any drag direction works. A start of (100,50) and an end
        // of (40,90) give left 40, top 50, right 100, bottom 90.
        float left = Math.min(startX, x);
        float top = Math.min(startY, y);
        float right = Math.max(startX, x);
        float bottom = Math.max(startY, y);
        // A line uses the raw start and end, not the sorted box.
        if (shape == SHAPE_LINE) {
            layerCanvas.drawLine(startX, startY, x, y, paint);
        } else if (shape == SHAPE_RECT) {
            layerCanvas.drawRect(left, top, right, bottom, paint);
        } else {
            // Any shape other than LINE or RECT, including SHAPE_OVAL, falls through to the oval.
            layerCanvas.drawOval(left, top, right, bottom, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is repainted each frame, so setBackgroundValue changes it without
        // touching the strokes.
        canvas.drawColor(background);
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    /** The painting as it shows: the background with the drawing over it. */
    public Bitmap export() {
        // Bitmap.createBitmap throws on a zero size, so before layout the result is a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        // draw() runs onDraw, so the result has the background under the strokes.
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
