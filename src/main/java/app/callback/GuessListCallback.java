/*
 * Loads riddles for the guess screen in two steps. doBackground reads every Twister from the
 * riddle database, keeps those whose kind equals string resource 2131820667 and stops at 20, then
 * emits that list. accept receives it and, unless i.H(list) is true, sets the fragment's guess
 * adapter list and its lastPosition; otherwise it calls V_2.b with string resource 2131821070.
 */
package app.callback;

import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.i;
import com.stark.riddle.lib.model.bean.Twister;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.fragment.GuessFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 猜谜：加载谜语列表
 */
public final class GuessListCallback implements RxUtil.Callback<List<Twister>> {

    public final GuessFragment fragment;

    public GuessListCallback(GuessFragment guessFragment) {
        this.fragment = guessFragment;
    }

    @Override
    public void accept(final List<Twister> list) {
        if (!i.H(list)) {
            // lastPosition is the index of the final row; for example, 20 riddles give 19.
            GuessFragment.getGuessAdapter(fragment).lastPosition = list.size() - 1;
            GuessFragment.getGuessAdapter(fragment).setList(list);
        } else {
            V_2.b(2131821070);
        }
    }

    @Override
    public void doBackground(final ObservableEmitter<List<Twister>> emitter) {
        List<Twister> allTwisters = RiddleDaoHelperManager.getTwisterDbHelper().getAll();
        List<Twister> list = new ArrayList<>();
        for (Twister twister : allTwisters) {
            // The resource string is the receiver of equals, so a Twister whose kind is null is
            // skipped instead of throwing.
            if (fragment.getString(2131820667).equals(twister.getTwisterKind())) {
                list.add(twister);
            }
            // 最多取 20 条
            if (list.size() == 20) {
                break;
            }
        }
        emitter.onNext(list);
    }

}
