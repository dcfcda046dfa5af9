/*
 * Handles the dislike dialog of one banner: only choosing a reason acts, by clearing the banner's
 * container, while showing or cancelling the dialog does nothing.
 */
package ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * The user dismissed the banner: its container is emptied.
 */
public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerAdListener listener;

    public DislikeCallback(BannerAdListener bannerAdListener) {
        this.listener = bannerAdListener;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        listener.container.removeAllViews();
    }

    @Override
    public void onCancel() {
    }
}
