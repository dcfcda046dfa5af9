/*
 * Tests the painting screen through its popups and raw touches. It reads the paint view's private
 * `layerCanvas` through its shadow to check the recorded paths and rects. Each popup is attached
 * as the decor view's last child, which `open` returns, and `close` checks that it is detached.
 * `drag` turns fractions of the size bar's track into touch y-coordinates.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import app.mireren.SeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lxj.xpopup.impl.ConfirmPopupView;
import flc.ast.activity.MyPaintActivity;
import flc.ast.activity.PhotoDetailActivity;
import flc.ast.popup.BgPopup;
import flc.ast.popup.PenColorPopup;
import flc.ast.view.PaintView;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaintTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Actions 0, 1 and 2 are the standard down, up and move codes.
     */
    static boolean touch(View v, int a, float x, float y) {
        return v.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, x, y, 0));
    }

    static void stroke(View v, float x0, float y0, float x1, float y1) {
        touch(v, 0, x0, y0);
        touch(v, 2, x1, y1);
        touch(v, 1, x1, y1);
    }

    // Presses the bar at fraction f0 of its line and moves to f1; true if the thumb took it.
    static boolean drag(VerticalRangeSeekBar b, float f0, float f1) {
        // For a bar 200 pixels high with a 20-pixel thumb: s = 10, l = 190 and n = 180, so
        // fraction 0.5 touches y = 100 and fraction 1 touches y = 10.
        int s = b.thumb.thumbSize / 2, l = b.getHeight() - s, n = l - s, x = b.getWidth() / 2;
        boolean took = touch(b, 0, x, l - f0 * n);
        touch(b, 2, x, l - f1 * n);
        return took;
    }

    static MyPaintActivity start() {
        MyPaintActivity a = Robolectric.buildActivity(MyPaintActivity.class).setup().get();
        idle();
        return a;
    }

    static View open(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        ViewGroup d = (ViewGroup) a.getWindow().getDecorView();
        return d.getChildAt(d.getChildCount() - 1);
    }

    static void pick(View popup, int grid, int pos) {
        GridView g = popup.findViewById(grid);
        g.performItemClick(g.getChildAt(pos), pos, pos);
    }

    static void close(View popup) {
        popup.findViewById(R.id.btnClose).performClick();
        assertNull(popup.getParent());
    }

    @Test // Each popup sets up the paint view; strokes draw, erase and make shapes over the chosen background.
    public void paint() {
        MyPaintActivity a = start();
        PaintView p = a.findViewById(R.id.paintView);
        ShadowCanvas c = shadowOf((Canvas) ReflectionHelpers.getField(p, "layerCanvas"));
        PenColorPopup pen = (PenColorPopup) open(a, R.id.btnPen);
        // Position 1 picks the red ink, and dragging the size bar to half gives a 20-pixel stroke.
        pick(pen, R.id.colorView, 1);
        assertTrue(drag(pen.findViewById(R.id.sizeBar), 0, .5f));
        stroke(p, 10, 20, 200, 20);
        Paint ink = c.getDrawnPathPaint(0);
        assertEquals(0xFFE53935, ink.getColor());
        assertEquals(20f, ink.getStrokeWidth(), 0);
        // The pen paint has no transfer mode, while the eraser's paint below does.
        assertNull(ink.getXfermode());
        // Tapping the preview clears the grid selection and resets the pen to black.
        pen.findViewById(R.id.previewView).performClick();
        assertEquals(-1, pen.colorAdapter.selectedPosition);
        assertEquals(0xFF000000, p.penColor);
        close(pen);
        View er = open(a, R.id.btnEraser);
        drag(er.findViewById(R.id.sizeBar), 0, .5f);
        stroke(p, 90, 20, 110, 20);
        Paint rub = c.getDrawnPathPaint(1);
        // At half of its bar, the eraser is 42 pixels wide.
        assertEquals(42f, rub.getStrokeWidth(), 0);
        assertNotNull(rub.getXfermode());
        close(er);
        View sh = open(a, R.id.btnShape);
        pick(sh, R.id.shapeView, 1);
        // A shape stroke is recorded as a rect, not a path, so the path count stays 2. Its corners
        // are ordered, so dragging from (120, 200) to (20, 100) gives (20, 100, 120, 200) in
        // black.
        stroke(p, 120, 200, 20, 100);
        assertEquals(2, c.getPathPaintHistoryCount());
        ShadowCanvas.RectPaintHistoryEvent r = c.getDrawnRect(0);
        assertEquals(new RectF(20, 100, 120, 200), new RectF(r.left, r.top, r.right, r.bottom));
        assertEquals(0xFF000000, r.paint.getColor());
        close(sh);
        View bg = open(a, R.id.btnBg);
        pick(bg, R.id.bgView, 4);
        assertEquals(0xFF263238, p.background);
        close(bg);
        // Closing the background popup leaves its toolbar button unselected.
        assertFalse(a.findViewById(R.id.btnBg).isSelected());
    }

    @Test // Save confirms, writes the PNG and opens the photo, whose confirm deletes the preview and finishes.
    public void saveAndDetail() {
        MyPaintActivity a = start();
        ((ConfirmPopupView) open(a, R.id.btnSave)).confirmButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoDetailActivity.class.getName(), i.getComponent().getClassName());
        File f = new File(i.getStringExtra("path"));
        assertTrue(f.exists());
        // Saving writes exactly one file into the app's Pictures folder.
        assertEquals(1, a.getExternalFilesDir("Pictures").list().length);
        PhotoDetailActivity d = Robolectric.buildActivity(PhotoDetailActivity.class, i).setup().get();
        assertNotNull(((ImageView) d.findViewById(R.id.photoView)).getDrawable());
        ((ConfirmPopupView) open(d, R.id.btnConfirm)).confirmButton.performClick();
        assertFalse(f.exists());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertTrue(d.isFinishing());
    }

    @Test // The thumb takes only touches on it, shows its indicator while dragged and fades it out on release.
    public void seekBarThumb() {
        MyPaintActivity a = start();
        PaintView p = a.findViewById(R.id.paintView);
        VerticalRangeSeekBar b = open(a, R.id.btnEraser).findViewById(R.id.sizeBar);
        SeekBar t = b.thumb;
        // The thumb starts at the bottom, so a press at half misses it: no indicator shows and
        // erasing is not switched on.
        assertFalse(drag(b, .5f, 1));
        assertFalse(t.isIndicatorShowing || p.erasing);
        assertTrue(drag(b, 0, .5f));
        // The thumb now sits at half, so this press takes it again. At the top of the bar the
        // eraser size is 80.
        assertTrue(drag(b, .5f, 1));
        assertTrue(t.isIndicatorShowing && p.erasing);
        assertEquals(80f, p.eraserSize, 0);
        touch(b, 1, 0, 0);
        assertFalse(t.isIndicatorShowing);
        // On release the indicator is hidden at once, but its alpha only reaches 0 after a second
        // of looper time.
        assertTrue(t.indicatorAlpha > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, t.indicatorAlpha, 0);
        t.indicatorHeight = 0;
        // A zero indicator height is rejected until `showIndicatorMode` is set to 1.
        assertThrows(IllegalArgumentException.class, t::checkIndicatorConfig);
        t.showIndicatorMode = 1;
        t.checkIndicatorConfig();
    }

    @Test // A popup with no listener only moves its highlight.
    public void noListener() {
        MyPaintActivity a = start();
        // The popup is shown without a listener, so a pick moves its selection but leaves the
        // paint background white.
        BgPopup bg = new BgPopup(a);
        bg.show();
        idle();
        pick(bg, R.id.bgView, 2);
        assertEquals(2, bg.adapter.selectedPosition);
        assertEquals(0xFFFFFFFF, ((PaintView) a.findViewById(R.id.paintView)).background);
    }
}
