/*
 * Builds each row in code as a name beside a collect button, then binds it: the button reads
 * collected or collect from CollectManager's state for that item, and its click goes to a
 * ClickListener holding this adapter and the item.
 */
package flc.ast.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ads.dispatch.ContextHolder;
import flc.ast.R;
import flc.ast.manager.CollectManager;
import holder.ClickableHolder;
import stark.common.bean.StkResBean;
import ui.ClickListener;

/**
 * The loaded wallpapers, each with its collect button; the button works once clickableHolder is
 * set, and target reaches the screen that shows the list.
 */
public class BannerAdapter extends BaseQuickAdapter<StkResBean> {
    public ClickableHolder clickableHolder;
    public ContextHolder target;

    @Override
    protected View onCreateView(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        TextView name = new TextView(parent.getContext());
        name.setId(R.id.itemName);
        // Width 0 with weight 1 makes the name take whatever width the button leaves.
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button collect = new Button(parent.getContext());
        collect.setId(R.id.itemCollect);
        row.addView(collect);
        return row;
    }

    @Override
    protected void convert(View view, int position, StkResBean item) {
        ((TextView) view.findViewById(R.id.itemName)).setText(item.getName());
        Button collect = view.findViewById(R.id.itemCollect);
        // The label is recomputed on every bind, so rebinding the list after a collect change
        // shows the new state.
        collect.setText(CollectManager.getInstance().isCollect(item) ? R.string.collected : R.string.collect);
        collect.setOnClickListener(new ClickListener(0, this, item));
    }
}
