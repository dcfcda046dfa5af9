/*
 * Inflates its views through ActivitySearchBinding and binds the result adapter to the list; each
 * search click sends the keyword to StkResApi for page 1 of 20, with an AdEventDispatcher
 * receiving the answer. A click on a result opens its url in the web view screen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;

import ads.dispatch.AdEventDispatcher;
import flc.ast.adapter.ResourceAdapter;
import flc.ast.databinding.ActivitySearchBinding;
import stark.common.apis.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * Searches the resources by a typed keyword; no match shows the empty view.
 */
public class SearchActivity extends Activity {
    public ActivitySearchBinding mDataBinding;
    private final ResourceAdapter searchAdapter = new ResourceAdapter();

    public static ResourceAdapter getSearchAdapter(SearchActivity activity) {
        return activity.searchAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(mDataBinding.root);
        searchAdapter.bindTo(mDataBinding.searchResultView);
        searchAdapter.setOnItemClickListener((adapter, view, position) ->
                BaseWebviewActivity.open(this, searchAdapter.getItem(position).getUrl(), searchAdapter.getItem(position).getName()));
        mDataBinding.searchButton.setOnClickListener(v ->
                StkResApi.search(mDataBinding.searchInput.getText().toString().trim(), 1, 20, new AdEventDispatcher(this, 7)));
    }
}
