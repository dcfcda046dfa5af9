/*
 * Builds the wallpaper tab's view and fills it from the resource API. onCreateView binds three
 * adapters to their lists, then asks for the tag list under TAG_PARENT and for page one of
 * TAG_RANDOM; the tag list's callback gets kind 0 and the random list's goes through
 * WallpaperResultCallback. A tag click stores that tag's hashid and asks for its first page with a
 * kind-1 callback. The More button later hands the stored hashid to WallpaperListActivity. The
 * static accessors give code that holds the fragment, as those callbacks do, access to its
 * adapters and hashid.
 */
package flc.ast.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callback.WallpaperResultCallback;
import app.callback.WallpaperTagCallback;
import flc.ast.R;
import flc.ast.activity.WallpaperListActivity;
import flc.ast.adapter.ResourceAdapter;
import flc.ast.adapter.TagAdapter;
import stark.common.apis.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * The wallpaper tab: the tags, the current tag's wallpapers, and a shuffled pick.
 */
public class WallpaperFragment extends Fragment {
    /**
     * Parent key whose tags fill the tag list.
     */
    public static final String TAG_PARENT = "wallpaper";
    /**
     * Tag whose first page fills the random list, once per onCreateView.
     */
    public static final String TAG_RANDOM = "wp_nature";
    /**
     * Page size of every request made here; each asks only for page 1.
     */
    public static final int PAGE_SIZE = 12;
    private final TagAdapter tagAdapter = new TagAdapter();
    private final ResourceAdapter wallpaperAdapter = new ResourceAdapter();
    private final ResourceAdapter randomAdapter = new ResourceAdapter();
    /**
     * The tag whose wallpapers were last asked for. It is null until setHashid runs, and btnMore
     * then passes null on.
     */
    private String hashid;

    public static TagAdapter getTagAdapter(WallpaperFragment fragment) {
        return fragment.tagAdapter;
    }

    public static ResourceAdapter getWallpaperAdapter(WallpaperFragment fragment) {
        return fragment.wallpaperAdapter;
    }

    public static ResourceAdapter getRandomAdapter(WallpaperFragment fragment) {
        return fragment.randomAdapter;
    }

    public static void setHashid(WallpaperFragment fragment, String hashid) {
        fragment.hashid = hashid;
    }

    /**
     * Always asks for page 1 of the tag. The kind-1 callback gets the fragment so it can reach the
     * adapters.
     */
    public static void requestResources(WallpaperFragment fragment, String hashid) {
        StkResApi.getTagResourceList(hashid, 1, PAGE_SIZE, new WallpaperTagCallback(fragment, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        tagAdapter.bindTo(view.findViewById(R.id.tagView));
        wallpaperAdapter.bindTo(view.findViewById(R.id.wallpaperView));
        randomAdapter.bindTo(view.findViewById(R.id.randomView));
        // The position is read through tagAdapter, so the hashid is stored before the request goes
        // out.
        tagAdapter.setOnItemClickListener((adapter, item, position) -> {
            String tag = tagAdapter.getItem(position).getHashid();
            setHashid(this, tag);
            requestResources(this, tag);
        });
        wallpaperAdapter.setOnItemClickListener((adapter, item, position) -> open(wallpaperAdapter.getItem(position)));
        randomAdapter.setOnItemClickListener((adapter, item, position) -> open(randomAdapter.getItem(position)));
        // hashid is read when the click happens, not when the listener is set, so it follows the
        // last tag picked.
        view.findViewById(R.id.btnMore).setOnClickListener(v -> WallpaperListActivity.start(getActivity(), hashid));
        // The tag list and the random list are asked for together. Their callbacks may arrive in
        // either order.
        StkResApi.getTagList(TAG_PARENT, new WallpaperTagCallback(this, 0));
        StkResApi.getTagResourceList(TAG_RANDOM, 1, PAGE_SIZE, new WallpaperResultCallback(this));
        return view;
    }

    private void open(StkResBean bean) {
        BaseWebviewActivity.open(getActivity(), bean.getUrl(), bean.getName());
    }
}
