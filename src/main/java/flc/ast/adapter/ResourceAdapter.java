package flc.ast.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.bean.StkResBean;

/**
 * A list of resources (wallpapers or articles), a row showing each one's name.
 */
public class ResourceAdapter extends BaseQuickAdapter<StkResBean> {
    @Override
    protected void convert(View view, int position, StkResBean item) {
        ((TextView) view).setText(item.getName());
    }
}
