/*
 * Finishes the random-wallpaper flow that WallpaperResultCallback starts, using the request
 * outcome and the reordered items. doBackground emits those items only when the call succeeded.
 * accept then writes the list into the random adapter of the callback's fragment, unless i.H
 * rejects it.
 */
package app.callback;

import com.blankj.utilcode.util.i;

import flc.ast.fragment.WallpaperFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

/**
 * 壁纸随机列表任务
 */
public final class WallpaperShuffleTask implements RxUtil.Callback<List<StkResBean>> {

    public final WallpaperResultCallback callback;
    public final boolean success;
    /**
     * This is a raw List, and it is emitted unchanged, so it must hold StkResBean items.
     */
    public final List items;

    public WallpaperShuffleTask(WallpaperResultCallback callback, boolean success, List items) {
        this.callback = callback;
        this.success = success;
        this.items = items;
    }

    @Override
    public void accept(final List<StkResBean> list) {
        if (!i.H(list)) {
            // The fragment is reached through callback.fragment, so the list lands in the same
            // fragment that made the request.
            WallpaperFragment.getRandomAdapter(this.callback.fragment).setList(list);
        }
    }

    @Override
    public void doBackground(final ObservableEmitter<List<StkResBean>> emitter) {
        // On failure an empty list is emitted, as RxJava takes no null; accept then leaves the
        // adapter as it is.
        if (success && !i.H(items)) {
            emitter.onNext(items);
        } else {
            emitter.onNext(Collections.emptyList());
        }
    }

}
