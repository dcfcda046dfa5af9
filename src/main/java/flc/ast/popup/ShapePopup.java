/*
 * Sets up a drawer popup whose list holds the names from the shape_names string array. An item
 * click goes to a PopupItemClickListener of kind 3, and close goes to a PopupDismissListener of
 * kind 3.
 */
package flc.ast.popup;

import android.content.Context;

import com.lxj.xpopup.core.DrawerPopupView;

import java.util.Arrays;

import app.popup.PopupDismissListener;
import app.popup.PopupItemClickListener;
import app.popup.ShapeSelectListener;
import flc.ast.R;
import flc.ast.adapter.ShapeAdapter;

/**
 * The shapes to draw; a click selects one and tells the listener its position.
 */
public class ShapePopup extends DrawerPopupView {
    /**
     * Public, and set by whoever opens the popup.
     */
    public ShapeSelectListener listener;
    public final ShapeAdapter adapter = new ShapeAdapter();

    public ShapePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_shape;
    }

    @Override
    protected void onCreate() {
        adapter.bindTo(findViewById(R.id.shapeView));
        // Items come from the string array, so the list's order is the array's order.
        adapter.setList(Arrays.asList(getResources().getStringArray(R.array.shape_names)));
        adapter.setOnItemClickListener(new PopupItemClickListener(this, 3));
        findViewById(R.id.btnClose).setOnClickListener(new PopupDismissListener(this, 3));
    }
}
