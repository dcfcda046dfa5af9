/*
 * Shows each shape name; the row at selectedPosition, -1 for none, gets white text on a blue
 * background and the others black text on a clear one.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The shapes by name; the selected one is highlighted.
 */
public class ShapeAdapter extends BaseQuickAdapter<String> {
    public int selectedPosition = -1;

    @Override
    protected void convert(View view, int position, String item) {
        TextView name = (TextView) view;
        name.setText(item);
        boolean selected = position == selectedPosition;
        name.setActivated(selected);
        name.setTextColor(selected ? Color.WHITE : Color.BLACK);
        name.setBackgroundColor(selected ? Color.rgb(0x1E, 0x88, 0xE5) : Color.TRANSPARENT);
    }
}
