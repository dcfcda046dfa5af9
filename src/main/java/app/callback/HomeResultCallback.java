/*
 * Routes each home-screen API result by the mode fixed at construction. Mode 0 fills the indexed
 * adapter and records its last index, mode 1 replaces the resource adapter's list, and mode 2
 * appends to the fragment's resource list. Any other mode draws four random items and posts them
 * to the UI thread through a ListUpdateRunnable. In every mode a failed call passes msg to V_2.a
 * with Toast.LENGTH_SHORT, and a successful result for which i.H is true is ignored.
 */
package app.callback;

import android.widget.Toast;

import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.i;

import flc.ast.fragment.HomeFragment;

import task.ListUpdateRunnable;

import java.util.List;

import api.ResultCallback;

import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;

/**
 * 首页接口结果回调
 */
public final class HomeResultCallback implements ResultCallback {

    /**
     * Values 0, 1 and 2 each have their own branch; every other value takes the random-four
     * branch.
     */
    public final int mode;
    public final HomeFragment fragment;

    public HomeResultCallback(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.fragment = homeFragment;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object obj) {
        switch (mode) {
            case 0:
                // obj is cast without a check, so the caller must pass a List of StkResBean for
                // this mode.
                List<StkResBean> list = (List<StkResBean>) obj;
                if (isSucceed) {
                    if (!i.H(list)) {
                        HomeFragment.getIndexedAdapter(fragment).lastPosition = list.size() - 1;
                        HomeFragment.getIndexedAdapter(fragment).setList(list);
                    }
                } else {
                    V_2.a(msg, Toast.LENGTH_SHORT);
                }
                break;
            case 1:
                List<StkResBean> list1 = (List<StkResBean>) obj;
                if (isSucceed) {
                    if (!i.H(list1)) {
                        HomeFragment.getResourceAdapter(fragment).setList(list1);
                    }
                } else {
                    V_2.a(msg, Toast.LENGTH_SHORT);
                }
                break;
            case 2:
                List<StkResBean> list2 = (List<StkResBean>) obj;
                if (isSucceed) {
                    if (!i.H(list2)) {
                        // Adds to the list the fragment holds instead of calling setList, so
                        // earlier entries stay; no adapter refresh happens here.
                        HomeFragment.getResourceList(fragment).addAll(list2);
                    }
                } else {
                    V_2.a(msg, Toast.LENGTH_SHORT);
                }
                break;
            default:
                List<StkResBean> list3 = (List<StkResBean>) obj;
                if (isSucceed) {
                    // At least four items are required because exactly four are drawn. A list of
                    // three is therefore dropped silently, as is any list once the fragment has no
                    // activity.
                    if (!i.H(list3) && list3.size() >= 4 && fragment.getActivity() != null) {
                        List<StkResBean> randomGetItems = RandomUtil.randomGetItems(list3, 4);
                        // Handed to the UI thread; once the user has left the home screen the
                        // fragment has no activity and the result is dropped.
                        fragment.getActivity().runOnUiThread(new ListUpdateRunnable(1, this, randomGetItems));
                    }
                } else {
                    V_2.a(msg, Toast.LENGTH_SHORT);
                }
                break;
        }
    }

}
