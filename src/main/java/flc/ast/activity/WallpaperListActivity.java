/*
 * Pages through a tag's wallpapers: page starts at 0 and nextPage raises it before each request,
 * so onCreate asks for page 1 and each button click asks for the next, with an AdEventDispatcher
 * receiving the answer. Two adapters are bound, one to the wallpaper view and one to the collect
 * view, and the static getters expose them and wallpaperList to other classes.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ads.dispatch.AdEventDispatcher;
import ads.dispatch.ContextHolder;
import flc.ast.R;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.ResourceAdapter;
import holder.ClickableHolder;
import stark.common.apis.StkResApi;
import stark.common.bean.StkResBean;

/**
 * The wallpapers of one tag, a page at a time: the grid shows the newest page, the list below
 * every wallpaper loaded so far with its collect button.
 */
public class WallpaperListActivity extends Activity {
    public static final String EXTRA_HASHID = "hashid";
    /**
     * Six items per request: after two clicks of the next-page button, requests have gone out for
     * pages 1, 2 and 3.
     */
    public static final int PAGE_SIZE = 6;
    private final List<StkResBean> wallpaperList = new ArrayList<>();
    private final ResourceAdapter wallpaperAdapter = new ResourceAdapter();
    private final BannerAdapter adapter = new BannerAdapter();
    private int page;

    public static void start(Context context, String hashid) {
        context.startActivity(new Intent(context, WallpaperListActivity.class).putExtra(EXTRA_HASHID, hashid));
    }

    public static List<StkResBean> getWallpaperList(WallpaperListActivity activity) {
        return activity.wallpaperList;
    }

    public static ResourceAdapter getWallpaperAdapter(WallpaperListActivity activity) {
        return activity.wallpaperAdapter;
    }

    public static BannerAdapter getAdapter(WallpaperListActivity activity) {
        return activity.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_list);
        wallpaperAdapter.bindTo(findViewById(R.id.wallpaperView));
        adapter.bindTo(findViewById(R.id.collectView));
        // ContextHolder wraps this screen and ClickableHolder wraps the adapter itself; both are
        // set before the first nextPage runs.
        adapter.target = new ContextHolder(this);
        adapter.clickableHolder = new ClickableHolder(adapter);
        findViewById(R.id.btnNextPage).setOnClickListener(v -> nextPage());
        nextPage();
    }

    private void nextPage() {
        page++;
        StkResApi.getTagResourceList(getIntent().getStringExtra(EXTRA_HASHID), page, PAGE_SIZE, new AdEventDispatcher(this, 0));
    }
}
