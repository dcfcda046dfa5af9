/*
 * The riddle tab inflates its layout, binds the adapter to the riddle list and starts an RxUtil
 * job with a GuessListCallback holding this fragment; getGuessAdapter exposes the adapter to other
 * classes. A click hands the clicked riddle's answer to V_2.a with Toast.LENGTH_LONG.
 */
package flc.ast.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.V_2;

import app.callback.GuessListCallback;
import flc.ast.R;
import flc.ast.adapter.GuessAdapter;
import stark.common.basic.utils.RxUtil;

/**
 * The riddle tab: up to 20 riddles of one kind; a click on one shows its answer.
 */
public class GuessFragment extends Fragment {
    private final GuessAdapter guessAdapter = new GuessAdapter();

    public static GuessAdapter getGuessAdapter(GuessFragment fragment) {
        return fragment.guessAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guess, container, false);
        guessAdapter.bindTo(view.findViewById(R.id.guessView));
        guessAdapter.setOnItemClickListener((adapter, item, position) -> V_2.a(guessAdapter.getItem(position).getAnswer(), Toast.LENGTH_LONG));
        RxUtil.create(new GuessListCallback(this));
        return view;
    }
}
