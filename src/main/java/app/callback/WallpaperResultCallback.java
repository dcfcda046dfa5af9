/*
 * Takes a wallpaper API result, reorders the whole list through RandomUtil.randomGetItems by
 * asking for list.size() items, and passes the outcome and that list to a WallpaperShuffleTask
 * started with RxUtil.create.
 */
package app.callback;

import flc.ast.fragment.WallpaperFragment;

import java.util.List;

import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

import api.ResultCallback;

/**
 * 壁纸接口结果回调
 */
public final class WallpaperResultCallback implements ResultCallback {

    public final WallpaperFragment fragment;

    public WallpaperResultCallback(WallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object obj) {
        List<StkResBean> list = (List<StkResBean>) obj;
        List<StkResBean> randomGetItems = RandomUtil.randomGetItems(list, list.size());
        RxUtil.create(new WallpaperShuffleTask(this, isSucceed, randomGetItems));
    }

}
