/*
 * Shows a drawer popup whose list holds the BACKGROUNDS colours. An item click goes to a
 * PopupItemClickListener of kind 0, and the close button goes to a PopupDismissListener of kind 0.
 * Both get the popup, so they can reach the public listener and adapter.
 */
package flc.ast.popup;

import android.content.Context;

import com.lxj.xpopup.core.DrawerPopupView;

import java.util.Arrays;

import app.popup.PopupCallback;
import app.popup.PopupDismissListener;
import app.popup.PopupItemClickListener;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;

/**
 * The background colours; a click selects one and tells the listener, close tells it too.
 */
public class BgPopup extends DrawerPopupView {
    /**
     * ARGB ints with full alpha, shown in this order. Position n in the list is BACKGROUNDS[n].
     */
    public static final Integer[] BACKGROUNDS = {0xFFFFFFFF, 0xFFFFF8E1, 0xFFE3F2FD, 0xFFE8F5E9, 0xFF263238};
    /**
     * Set by the code that opens the popup; it is not assigned here.
     */
    public PopupCallback listener;
    public final ColorAdapter adapter = new ColorAdapter();

    public BgPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bg;
    }

    @Override
    protected void onCreate() {
        adapter.bindTo(findViewById(R.id.bgView));
        adapter.setList(Arrays.asList(BACKGROUNDS));
        adapter.setOnItemClickListener(new PopupItemClickListener(this, 0));
        findViewById(R.id.btnClose).setOnClickListener(new PopupDismissListener(this, 0));
    }
}
