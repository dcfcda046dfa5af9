package flc.ast.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.bean.StkTagResBean;

/**
 * The wallpaper tags, a row showing each one's name.
 */
public class TagAdapter extends BaseQuickAdapter<StkTagResBean> {
    @Override
    protected void convert(View view, int position, StkTagResBean item) {
        ((TextView) view).setText(item.getName());
    }
}
