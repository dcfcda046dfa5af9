/*
 * Draws each colour int as a centred swatch at least 40dp tall and marks the one at
 * selectedPosition with a check; -1 marks none.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A palette of colours; the selected one is marked.
 */
public class ColorAdapter extends BaseQuickAdapter<Integer> {
    public int selectedPosition = -1;

    @Override
    protected View onCreateView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // 40dp in pixels: at a density of 2.0 the minimum height is 80 px.
        view.setMinHeight((int) (40 * parent.getResources().getDisplayMetrics().density));
        return view;
    }

    @Override
    protected void convert(View view, int position, Integer item) {
        TextView swatch = (TextView) view;
        swatch.setBackgroundColor(item);
        boolean selected = position == selectedPosition;
        swatch.setActivated(selected);
        swatch.setText(selected ? "\u2713" : "");
        // The check is black on light colours and white on dark ones: white has luminance 1 and
        // gets black, black has 0 and gets white.
        swatch.setTextColor(Color.luminance(item) > 0.5f ? Color.BLACK : Color.WHITE);
    }
}
