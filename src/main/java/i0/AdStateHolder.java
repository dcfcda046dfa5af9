package i0;

/**
 * The relay of kind 19: the same click and show events as AdConfigHolder, and whether the ad has
 * shown.
 */
public final class AdStateHolder extends AdConfigHolder {
    public boolean shown;

    @Override
    public void notifyOnShowAd() {
        shown = true;
        super.notifyOnShowAd();
    }
}
