/*
 * Sets up a drawer popup with a vertical seek bar limited to 5 through 80. Its indicator moves go
 * to an AdEventDispatcher of kind 11, and the close button goes to a PopupDismissListener of kind
 * 1.
 */
package flc.ast.popup;

import android.content.Context;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lxj.xpopup.core.DrawerPopupView;

import ads.dispatch.AdEventDispatcher;
import app.popup.ItemSelectListener;
import app.popup.PopupDismissListener;
import flc.ast.R;

/**
 * The eraser's size on a seek bar; each move tells the listener the size.
 */
public class EraserSizePopup extends DrawerPopupView {
    /**
     * Public, and set by whoever opens the popup; it is not assigned here.
     */
    public ItemSelectListener itemSelectListener;

    public EraserSizePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_eraser;
    }

    @Override
    protected void onCreate() {
        VerticalRangeSeekBar bar = findViewById(R.id.sizeBar);
        // Sizes the bar can report run from 5 to 80.
        bar.setRange(5, 80);
        bar.setIndicatorOffsetListener(new AdEventDispatcher(this, 11));
        findViewById(R.id.btnClose).setOnClickListener(new PopupDismissListener(this, 1));
    }
}
