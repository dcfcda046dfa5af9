package j0;

/**
 * One ad of a native feed.
 */
public final class NativeFeedItem extends NativeAdItem {
}
