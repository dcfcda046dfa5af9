/*
 * Lists the resources of the tag passed in as the hashid extra: start builds that intent, and
 * onCreate binds the adapter to a plain ListView and asks StkResApi for one page, handing the
 * answer to an AdEventDispatcher. getArticleAdapter exposes the private adapter to other classes.
 * A click opens the item's url in the web view screen with its name as title.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import ads.dispatch.AdEventDispatcher;
import flc.ast.adapter.ResourceAdapter;
import stark.common.apis.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * The articles of one tag; a click opens one.
 */
public class ArticleListActivity extends Activity {
    public static final String EXTRA_HASHID = "hashid";
    private final ResourceAdapter articleAdapter = new ResourceAdapter();

    public static void start(Context context, String hashid) {
        context.startActivity(new Intent(context, ArticleListActivity.class).putExtra(EXTRA_HASHID, hashid));
    }

    public static ResourceAdapter getArticleAdapter(ArticleListActivity activity) {
        return activity.articleAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        articleAdapter.bindTo(list);
        articleAdapter.setOnItemClickListener((adapter, view, position) ->
                BaseWebviewActivity.open(this, articleAdapter.getItem(position).getUrl(), articleAdapter.getItem(position).getName()));
        // Page 1 with 20 items; nothing here asks for a later page.
        StkResApi.getTagResourceList(getIntent().getStringExtra(EXTRA_HASHID), 1, 20, new AdEventDispatcher(this, 4));
    }
}
