/*
 * Fills the home fragment's banner adapter with the given items and routes each item click to an
 * AdEventDispatcher built from this runnable and its kind. host must be a HomeResultCallback; its
 * fragment field gives the adapter.
 */
package task;

import java.util.List;

import ads.dispatch.AdEventDispatcher;
import app.callback.HomeResultCallback;
import flc.ast.adapter.ResourceAdapter;
import flc.ast.fragment.HomeFragment;

/**
 * Kind 1: shows the home banner's items on the UI thread; a click on one opens it.
 */
public final class ListUpdateRunnable implements Runnable {
    public final int kind;
    public final Object host;
    public final List<?> items;

    public ListUpdateRunnable(int kind, Object host, List<?> items) {
        this.kind = kind;
        this.host = host;
        this.items = items;
    }

    @Override
    public void run() {
        // The dispatcher gets this runnable, so a click can reach host and items.
        AdEventDispatcher launcher = new AdEventDispatcher(this, kind);
        ResourceAdapter banner = HomeFragment.getBannerAdapter(((HomeResultCallback) host).fragment);
        // The raw cast passes the list through unchecked; a wrong element type would show up only
        // in the adapter.
        banner.setList((List) items);
        // Set again on each run, so the newest dispatcher handles clicks.
        banner.setOnItemClickListener((adapter, view, position) -> launcher.onItemClick(position));
    }
}
