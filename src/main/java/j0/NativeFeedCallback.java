package j0;

/**
 * The event relay of one native feed ad.
 */
public final class NativeFeedCallback extends NativeAdItemCallback {
    public NativeFeedCallback(NativeFeedItem item) {
        super(item);
    }
}
