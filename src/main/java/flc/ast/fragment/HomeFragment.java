/*
 * Keeps three resource adapters and fills them with three StkResApi requests in onCreateView, each
 * answered by a HomeResultCallback holding this fragment; the static getters expose the adapters
 * and the recommended list's data to other classes. The recommended list pages by the page field,
 * starting at 1, and loadMore asks for the next page when scrolling stops on the last row. Clicks
 * on the indexed and recommended lists open the item's url in the web view screen, and the buttons
 * start their screens with the context kept in onAttach.
 */
package flc.ast.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.List;

import app.callback.HomeResultCallback;
import flc.ast.R;
import flc.ast.activity.ArticleListActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.ResourceAdapter;
import stark.common.apis.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * The home tab: the banner of four random wallpapers, the hot list and the recommended list,
 * which grows by a page when scrolled to its end.
 */
public class HomeFragment extends Fragment {
    public static final String TAG_HOT = "home_hot";
    public static final String TAG_RECOMMEND = "home_recommend";
    public static final String TAG_BANNER = "home_banner";
    /**
     * The tag id the articles button hands to ArticleListActivity.
     */
    public static final String TAG_ARTICLES = "art_paint";
    /**
     * Eight items per request, for all three lists.
     */
    public static final int PAGE_SIZE = 8;
    public Context mContext;
    private final ResourceAdapter indexedAdapter = new ResourceAdapter();
    private final ResourceAdapter resourceAdapter = new ResourceAdapter();
    private final ResourceAdapter bannerAdapter = new ResourceAdapter();
    private int page = 1;

    public static ResourceAdapter getIndexedAdapter(HomeFragment fragment) {
        return fragment.indexedAdapter;
    }

    public static ResourceAdapter getResourceAdapter(HomeFragment fragment) {
        return fragment.resourceAdapter;
    }

    public static ResourceAdapter getBannerAdapter(HomeFragment fragment) {
        return fragment.bannerAdapter;
    }

    public static List<StkResBean> getResourceList(HomeFragment fragment) {
        return fragment.resourceAdapter.getData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the button clicks and open, which need a Context to start screens.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        bannerAdapter.bindTo(view.findViewById(R.id.bannerView));
        indexedAdapter.bindTo(view.findViewById(R.id.indexedView));
        ListView resourceView = view.findViewById(R.id.resourceView);
        resourceAdapter.bindTo(resourceView);
        indexedAdapter.setOnItemClickListener((adapter, item, position) -> open(indexedAdapter.getItem(position)));
        resourceAdapter.setOnItemClickListener((adapter, item, position) -> open(resourceAdapter.getItem(position)));
        resourceView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView list, int state) {
                // Only a scroll that comes to rest on the last row loads more: with 8 rows, a last
                // visible position of 7 equals 8 - 1 and triggers loadMore.
                if (state == SCROLL_STATE_IDLE && list.getLastVisiblePosition() == resourceAdapter.getCount() - 1) {
                    loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView list, int first, int visible, int total) {
            }
        });
        view.findViewById(R.id.btnSearch).setOnClickListener(v -> startActivity(new Intent(mContext, SearchActivity.class)));
        view.findViewById(R.id.btnArticles).setOnClickListener(v -> ArticleListActivity.start(mContext, TAG_ARTICLES));
        // onCreateView runs again each time HomeActivity swaps this tab back in, so the
        // recommended paging restarts at 1.
        page = 1;
        StkResApi.getTagResourceList(TAG_HOT, 1, PAGE_SIZE, new HomeResultCallback(this, 0));
        StkResApi.getTagResourceList(TAG_RECOMMEND, page, PAGE_SIZE, new HomeResultCallback(this, 1));
        StkResApi.getTagResourceList(TAG_BANNER, 1, PAGE_SIZE, new HomeResultCallback(this, 3));
        return view;
    }

    /** Appends the next page of the recommended list. */
    private void loadMore() {
        // From page 1 the first loadMore asks for page 2 and the next for page 3, each for up to 8
        // more rows.
        page++;
        StkResApi.getTagResourceList(TAG_RECOMMEND, page, PAGE_SIZE, new HomeResultCallback(this, 2));
        resourceAdapter.notifyDataSetChanged();
    }

    private void open(StkResBean bean) {
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }
}
