/*
 * Shows each riddle's question after a 1-based number, so the item at position 0 reads "1. " and
 * then its question.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.riddle.lib.model.bean.Twister;

/**
 * The riddles, numbered; a row shows its question.
 */
public class GuessAdapter extends BaseQuickAdapter<Twister> {
    @Override
    protected void convert(View view, int position, Twister item) {
        ((TextView) view).setText((position + 1) + ". " + item.getQuestion());
    }
}
