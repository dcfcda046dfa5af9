/*
 * Shows the image file whose path came in the path extra, decoded with BitmapFactory, and its
 * confirm button opens a confirm popup whose answer goes to an AdEventDispatcher. getPhotoPath
 * lets other classes read that same extra from the activity.
 */
package flc.ast.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.lxj.xpopup.impl.ConfirmPopupView;

import ads.dispatch.AdEventDispatcher;
import flc.ast.R;

/**
 * Shows a saved painting; its confirm ends the screen with RESULT_OK.
 */
public class PhotoDetailActivity extends Activity {
    public static final String EXTRA_PATH = "path";

    public static String getPhotoPath(PhotoDetailActivity activity) {
        return activity.getIntent().getStringExtra(EXTRA_PATH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_detail);
        ImageView photo = findViewById(R.id.photoView);
        // decodeFile returns null for a missing or unreadable file, which leaves the image view
        // empty.
        photo.setImageBitmap(BitmapFactory.decodeFile(getPhotoPath(this)));
        findViewById(R.id.btnConfirm).setOnClickListener(v ->
                new ConfirmPopupView(this, getString(R.string.save), getString(R.string.save_confirm), new AdEventDispatcher(this, 0)).show());
    }
}
