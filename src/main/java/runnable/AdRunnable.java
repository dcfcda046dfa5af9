/*
 * Runs one of two deferred jobs, chosen by kind, and casts first and second to what that job
 * needs. Kind 1 swaps a banner's container contents for the express ad's view and renders it.
 * Every other kind treats first as a DownloadTask and second as its BreakpointInfo.
 */
package runnable;

import ad.BannerAdListener;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import U.DownloadTask;
import W.BreakpointInfo;

/**
 * Kind 1 puts a banner's view into its container and renders it; kind 2 tells a download's
 * listener that it goes on from its breakpoint.
 */
public final class AdRunnable implements Runnable {
    public final int kind;
    public final Object first;
    /**
     * Its type depends on kind; a wrong pairing fails with ClassCastException in run.
     */
    public final Object second;

    public AdRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same fields with the arguments in another order. Both constructors end in the same state.
     */
    public AdRunnable(Object first, Object second, int kind) {
        this(kind, first, second);
    }

    @Override
    public void run() {
        // Any kind other than 1, not only 2, takes the download branch.
        switch (kind) {
            case 1:
                BannerAdListener listener = (BannerAdListener) first;
                TTNativeExpressAd ad = (TTNativeExpressAd) second;
                // Clears the container first, so it holds only this ad's view.
                listener.container.removeAllViews();
                listener.container.addView(ad.getExpressAdView());
                // Renders after the view is attached.
                ad.render();
                break;
            default:
                DownloadTask task = (DownloadTask) first;
                task.listener.downloadFromBreakpoint(task, (BreakpointInfo) second);
                break;
        }
    }
}
