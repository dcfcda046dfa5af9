/*
 * Handles two kinds of wallpaper API results, selected by mode. Mode 0 receives tags: it makes the
 * first tag current, requests that tag's wallpapers and fills the tag adapter. Any other mode
 * receives wallpapers and fills the wallpaper adapter. A failed call in either mode passes msg to
 * V_2.a with Toast.LENGTH_SHORT.
 */
package app.callback;

import android.widget.Toast;

import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.i;

import flc.ast.fragment.WallpaperFragment;

import java.util.List;

import api.ResultCallback;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * 壁纸标签与壁纸接口结果回调
 */
public final class WallpaperTagCallback implements ResultCallback {

    public final WallpaperFragment fragment;
    /**
     * 0 means the result is a tag list; every other value treats the result as a wallpaper list.
     */
    public final int mode;

    public WallpaperTagCallback(WallpaperFragment wallpaperFragment, int mode) {
        this.mode = mode;
        this.fragment = wallpaperFragment;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object obj) {
        switch (mode) {
            case 0:
                List<StkTagResBean> list = (List<StkTagResBean>) obj;
                if (isSucceed) {
                    // The first tag becomes current and its wallpapers are requested; an empty
                    // list changes nothing.
                    if (!i.H(list)) {
                        // The hashid is stored on the fragment before the request goes out, so the
                        // current tag and the requested tag are the same one.
                        WallpaperFragment.setHashid(fragment, list.get(0).getHashid());
                        WallpaperFragment.requestResources(fragment, list.get(0).getHashid());
                        WallpaperFragment.getTagAdapter(fragment).setList(list);
                    }
                } else {
                    V_2.a(msg, Toast.LENGTH_SHORT);
                }
                break;
            default:
                List<StkResBean> list1 = (List<StkResBean>) obj;
                if (isSucceed) {
                    if (!i.H(list1)) {
                        WallpaperFragment.getWallpaperAdapter(fragment).setList(list1);
                    }
                } else {
                    V_2.a(msg, Toast.LENGTH_SHORT);
                }
                break;
        }
    }

}
