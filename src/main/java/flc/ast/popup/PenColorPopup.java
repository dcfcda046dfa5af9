/*
 * Builds the pen drawer. A seek bar ranges from 1 to 40 and reports to an AdEventDispatcher of
 * kind 0. A palette of COLORS marks the clicked swatch and sends its colour as a "#RRGGBB" string.
 * The preview's clicks go to a ClickListener of kind 1, and close goes to a PopupDismissListener
 * of kind 2.
 */
package flc.ast.popup;

import android.content.Context;
import android.widget.ImageView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.Arrays;

import ads.dispatch.AdEventDispatcher;
import app.popup.PenPopupListener;
import app.popup.PopupDismissListener;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import ui.ClickListener;

/**
 * The pen: its size on a seek bar, its colour from the palette (told by its "#RRGGBB" name), and
 * the preview, whose click hands it to the listener and clears the palette's selection.
 */
public class PenColorPopup extends DrawerPopupView {
    /**
     * Seven ARGB colours, listed in palette order.
     */
    public static final Integer[] COLORS = {0xFF000000, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};
    public PenPopupListener penPopupListener;
    public final ColorAdapter colorAdapter = new ColorAdapter();

    public PenColorPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pen;
    }

    @Override
    protected void onCreate() {
        VerticalRangeSeekBar bar = findViewById(R.id.sizeBar);
        // Pen sizes run from 1 to 40, a narrower range than the eraser's 5 to 80.
        bar.setRange(1, 40);
        bar.setIndicatorOffsetListener(new AdEventDispatcher(this, 0));
        colorAdapter.bindTo(findViewById(R.id.colorView));
        colorAdapter.setList(Arrays.asList(COLORS));
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Sets selectedPosition before the full refresh, so the adapter redraws every swatch
            // against the new selection.
            colorAdapter.selectedPosition = position;
            colorAdapter.notifyDataSetChanged();
            // The swatch stays selected even with no listener; only the name is skipped.
            if (penPopupListener != null) {
                // Masking keeps the low 24 bits and drops alpha. For 0xFFE53935 that gives
                // 0xE53935, so the string is "#E53935". %06X pads with zeros, so 0xFF000000 gives
                // "#000000".
                penPopupListener.onNameSelected(String.format("#%06X", 0xFFFFFF & colorAdapter.getItem(position)));
            }
        });
        ImageView preview = findViewById(R.id.previewView);
        // The ClickListener gets the popup and the preview view as well as kind 1.
        preview.setOnClickListener(new ClickListener(1, this, preview));
        findViewById(R.id.btnClose).setOnClickListener(new PopupDismissListener(this, 2));
    }
}
