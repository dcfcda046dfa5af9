/*
 * The activity is the listener for all four popups it creates, and each callback writes straight
 * into the PaintView's public fields: shape, pen size, eraser size and pen colour, with erasing
 * turned on only by the eraser choice and off by the others. Save opens a confirm popup whose
 * answer goes to an AdEventDispatcher; handleConfirm is static and takes the activity, exports the
 * view's bitmap, writes it twice and opens PhotoDetailActivity for a result.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.V_2;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ads.dispatch.AdEventDispatcher;
import app.popup.ItemSelectListener;
import app.popup.PenPopupListener;
import app.popup.PopupCallback;
import app.popup.ShapeSelectListener;
import flc.ast.R;
import flc.ast.popup.BgPopup;
import flc.ast.popup.EraserSizePopup;
import flc.ast.popup.PenColorPopup;
import flc.ast.popup.ShapePopup;
import flc.ast.view.PaintView;

/**
 * The paint screen: the pen, eraser, shape and background popups set up the paint view, and save
 * (after its confirm) writes the painting to a file and shows it.
 */
public class MyPaintActivity extends Activity implements PopupCallback, ShapeSelectListener, ItemSelectListener, PenPopupListener {
    /**
     * The request code handleConfirm passes to startActivityForResult.
     */
    public static final int REQUEST_DETAIL = 1;
    private PaintView paintView;
    private BgPopup bgPopup;
    private ShapePopup shapePopup;
    private EraserSizePopup eraserPopup;
    private PenColorPopup penPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_paint);
        paintView = findViewById(R.id.paintView);
        bgPopup = new BgPopup(this);
        bgPopup.listener = this;
        shapePopup = new ShapePopup(this);
        shapePopup.listener = this;
        eraserPopup = new EraserSizePopup(this);
        eraserPopup.itemSelectListener = this;
        penPopup = new PenColorPopup(this);
        penPopup.penPopupListener = this;
        findViewById(R.id.btnPen).setOnClickListener(v -> penPopup.show());
        findViewById(R.id.btnEraser).setOnClickListener(v -> eraserPopup.show());
        findViewById(R.id.btnShape).setOnClickListener(v -> shapePopup.show());
        findViewById(R.id.btnBg).setOnClickListener(v -> {
            // The background button stays selected while its popup is open; onDismiss clears it.
            v.setSelected(true);
            bgPopup.show();
        });
        findViewById(R.id.btnSave).setOnClickListener(v ->
                new ConfirmPopupView(this, getString(R.string.save), getString(R.string.save_confirm), new AdEventDispatcher(this, 5)).show());
    }

    /**
     * Saves the painting as a PNG in the app's pictures, and a preview copy in the cache that the
     * photo screen shows and removes when confirmed.
     */
    public static void handleConfirm(MyPaintActivity activity) {
        Bitmap bitmap = activity.paintView.export();
        // The same millisecond-stamped name is used for both files, so the kept copy and the
        // preview match by name.
        String name = "paint_" + System.currentTimeMillis() + ".png";
        File preview = new File(activity.getCacheDir(), name);
        try {
            writePng(bitmap, new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name));
            writePng(bitmap, preview);
        } catch (IOException e) {
            V_2.a(e.getMessage(), Toast.LENGTH_SHORT);
            return;
        }
        activity.startActivityForResult(new Intent(activity, PhotoDetailActivity.class)
                .putExtra(PhotoDetailActivity.EXTRA_PATH, preview.getAbsolutePath()), REQUEST_DETAIL);
    }

    private static void writePng(Bitmap bitmap, File file) throws IOException {
        // try-with-resources closes the stream even when compress throws; PNG is lossless, so the
        // quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void onBackgroundSelected(int background) {
        paintView.setBackgroundValue(background);
    }

    @Override
    public void onDismiss() {
        // Called when the background popup closes, undoing the setSelected(true) done by the
        // button's click.
        findViewById(R.id.btnBg).setSelected(false);
    }

    @Override
    public void onShapeSelected(int position) {
        paintView.shape = position;
        paintView.erasing = false;
    }

    @Override
    public void onItemSelected(int position) {
        paintView.eraserSize = position;
        paintView.erasing = true;
    }

    @Override
    public void onPenSelected(int pos) {
        paintView.penSize = pos;
        paintView.erasing = false;
    }

    /** The preview resets the pen to black, and shows it. */
    @Override
    public void onPreviewBound(ImageView iconView) {
        // Binding the preview also changes drawing state: a colour picked earlier is replaced by
        // black and erasing stops.
        paintView.penColor = Color.BLACK;
        paintView.erasing = false;
        iconView.setBackgroundColor(paintView.penColor);
    }

    @Override
    public void onNameSelected(String name) {
        // parseColor accepts strings such as "#FF0000" or "red" and throws
        // IllegalArgumentException on anything else; picking a colour also resets the shape to
        // SHAPE_NONE.
        paintView.penColor = Color.parseColor(name);
        paintView.erasing = false;
        paintView.shape = PaintView.SHAPE_NONE;
    }
}
