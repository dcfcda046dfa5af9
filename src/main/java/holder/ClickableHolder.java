package holder;

import flc.ast.adapter.BannerAdapter;

/**
 * Turns on the collect buttons of the adapter it is given to.
 */
public final class ClickableHolder {
    public final BannerAdapter parent;

    public ClickableHolder(BannerAdapter parent) {
        this.parent = parent;
    }
}
