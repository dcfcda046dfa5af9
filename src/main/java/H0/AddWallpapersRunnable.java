package H0;

import java.util.List;

import ads.dispatch.AdEventDispatcher;
import flc.ast.activity.WallpaperListActivity;
import stark.common.bean.StkResBean;

/**
 * Ends a page load on the UI thread: the collect list shows every wallpaper loaded so far.
 */
public final class AddWallpapersRunnable implements Runnable {
    public final AdEventDispatcher dispatcher;
    public final List<StkResBean> page;

    public AddWallpapersRunnable(AdEventDispatcher dispatcher, List<StkResBean> page) {
        this.dispatcher = dispatcher;
        this.page = page;
    }

    @Override
    public void run() {
        WallpaperListActivity activity = (WallpaperListActivity) dispatcher.target;
        WallpaperListActivity.getAdapter(activity).setList(WallpaperListActivity.getWallpaperList(activity));
    }
}
